package app.signup;

import com.tortetix.tagthai.R;

public final class SignUpOTPFragmentDirections {
   public static final DirectionsFactory factory = new DirectionsFactory(null);

   public static final class DirectionsFactory {
      public DirectionsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }

      public final x.r.l toConfirmedEmailFragment() {
         return new x.r.a(R.id.action_signUpOTPFragment_to_signUpConfirmedEmailFragment);
      }
   }
}
