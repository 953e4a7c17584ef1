package com.tortetix.tagthai.model.businessmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\0 \t*\u0004\b\0\u0010\u00012\u00020\u0002:\u0005\t\n\u000b\f\rB\u000f\b\u0002\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\u0005\u0082\u0001\u0003\u000e\u000f\u0010\u00a8\u0006\u0011", d2={"Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "T", "", "status", "Lcom/tortetix/tagthai/model/businessmodel/Outcome$Status;", "(Lcom/tortetix/tagthai/model/businessmodel/Outcome$Status;)V", "getStatus", "()Lcom/tortetix/tagthai/model/businessmodel/Outcome$Status;", "setStatus", "Companion", "Failure", "Progress", "Status", "Success", "Lcom/tortetix/tagthai/model/businessmodel/Outcome$Progress;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome$Success;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome$Failure;", "app_serverUatRelease"}, mv={1, 1, 13})
public abstract class Outcome<T> {
  public static final Companion Companion = new Companion(null);
  
  public Outcome(Status status, DefaultConstructorMarker marker) {
  }
  
  public static final class Success<T> extends Outcome<T> {
    public T data;
    
    public Success(T data) {
      super(Status.SUCCESS, null);
      this.data = data;
    }
    
    @Override
    public boolean equals(Object other) {
      boolean bool;
      if (this != other) {
        if (other instanceof Success) {
          if (Intrinsics.areEqual(this.data, ((Success)other).data)) {
            bool = true;
          } else {
            bool = false;
          }
        } else {
          bool = false;
        } 
      } else {
        bool = true;
      } 
      return bool;
    }
    
    @Override
    public int hashCode() {
      T t = this.data;
      int result;
      if (t != null) {
        result = t.hashCode();
      } else {
        result = 0;
      } 
      return result;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Success(data=");
      stringBuilder.append(this.data);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }
  }
  
  public static final class Progress<T> extends Outcome<T> {
    public boolean loading;
    
    public Progress(boolean loading) {
      super(Status.LOADING, null);
      this.loading = loading;
    }
    
    @Override
    public boolean equals(Object other) {
      boolean bool;
      if (this != other) {
        if (other instanceof Progress) {
          if (this.loading == ((Progress)other).loading) {
            bool = true;
          } else {
            bool = false;
          } 
        } else {
          bool = false;
        } 
      } else {
        bool = true;
      } 
      return bool;
    }
    
    @Override
    public int hashCode() {
      int j = this.loading ? 1 : 0;
      int i = j;
      if (j != 0)
        i = 1; 
      return i;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Progress(loading=");
      stringBuilder.append(this.loading);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }
  }
  
  public static final class Failure<T> extends Outcome<T> {
    public Throwable error;
    
    public Failure(Throwable e) {
      super(Status.FAILURE, null);
      this.error = e;
    }
    
    @Override
    public boolean equals(Object other) {
      boolean bool;
      if (this != other) {
        if (other instanceof Failure) {
          if (Intrinsics.areEqual(this.error, ((Failure)other).error)) {
            bool = true;
          } else {
            bool = false;
          } 
        } else {
          bool = false;
        } 
      } else {
        bool = true;
      } 
      return bool;
    }
    
    @Override
    public int hashCode() {
      Throwable throwable = this.error;
      int result;
      if (throwable != null) {
        result = throwable.hashCode();
      } else {
        result = 0;
      } 
      return result;
    }
    
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Failure(e=");
      stringBuilder.append(this.error);
      stringBuilder.append(')');
      return stringBuilder.toString();
    }
  }
  
  @kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0005\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0006", d2={"Lcom/tortetix/tagthai/model/businessmodel/Outcome$Status;", "", "(Ljava/lang/String;I)V", "SUCCESS", "FAILURE", "LOADING", "app_serverUatRelease"}, mv={1, 1, 13})
  public enum Status {
    SUCCESS, FAILURE, LOADING;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
    
    public final <T> Outcome<T> success(T data) {
      return new Outcome.Success<>(data);
    }
    
    public final <T> Outcome<T> failure(Throwable e) {
      return new Outcome.Failure<>(e);
    }

    public final <T> Outcome<T> loading(boolean loading) {
      return new Outcome.Progress<>(loading);
    }
  }
}
