package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;

import java.io.Serializable;

@kotlin.Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014", d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpOTPFragmentArgs;",
        "Landroidx/navigation/NavArgs;", "REQUESTPROFILEMODEL",
        "Lcom/tortetix/tagthai/model/servicemodel/RequestProfileModel;",
        "(Lcom/tortetix/tagthai/model/servicemodel/RequestProfileModel;)V", "getREQUESTPROFILEMODEL",
        "()Lcom/tortetix/tagthai/model/servicemodel/RequestProfileModel;", "component1", "copy", "equals",
        "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion",
        "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SignUpOTPFragmentArgs implements androidx.navigation.NavArgs {
   public static final ArgsFactory factory = new ArgsFactory(null);
   public final RequestProfileModel requestProfileModel;

   public SignUpOTPFragmentArgs(RequestProfileModel requestProfileModel) {
      if (requestProfileModel == null) {
         Intrinsics.throwNpe("REQUESTPROFILEMODEL");
         throw null;
      }
      this.requestProfileModel = requestProfileModel;
   }

   public static final SignUpOTPFragmentArgs fromBundle(Bundle bundle) {
      return factory.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SignUpOTPFragmentArgs) {
            SignUpOTPFragmentArgs args = (SignUpOTPFragmentArgs)other;
            if (Intrinsics.areEqual(this.requestProfileModel, args.requestProfileModel)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      RequestProfileModel model = this.requestProfileModel;
      return model != null ? model.hashCode() : 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SignUpOTPFragmentArgs(REQUESTPROFILEMODEL=");
      builder.append(this.requestProfileModel);
      builder.append(")");
      return builder.toString();
   }

   public static final class ArgsFactory {
      public ArgsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }

      public final SignUpOTPFragmentArgs fromBundle(Bundle bundle) {
         if (bundle == null) {
            Intrinsics.throwNpe("bundle");
            throw null;
         }
         bundle.setClassLoader(SignUpOTPFragmentArgs.class.getClassLoader());
         if (!bundle.containsKey("REQUEST_PROFILE_MODEL")) {
            throw new IllegalArgumentException("Required argument \"REQUEST_PROFILE_MODEL\" is missing and does not have an android:defaultValue");
         } else {
            RequestProfileModel model;
            if (!Parcelable.class.isAssignableFrom(RequestProfileModel.class) && !Serializable.class.isAssignableFrom(RequestProfileModel.class)) {
               StringBuilder message = new StringBuilder();
               message.append(RequestProfileModel.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            } else {
               model = (RequestProfileModel)bundle.get("REQUEST_PROFILE_MODEL");
               if (model == null) {
                  throw new IllegalArgumentException("Argument \"REQUEST_PROFILE_MODEL\" is marked as non-null but was passed a null value.");
               } else {
                  return new SignUpOTPFragmentArgs(model);
               }
            }
         }
      }
   }
}
