package com.tortetix.tagthai.model.businessmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
