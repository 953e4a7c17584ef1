package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;

import java.io.Serializable;

public final class SignUpOTPFragmentArgs implements x.r.e {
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
