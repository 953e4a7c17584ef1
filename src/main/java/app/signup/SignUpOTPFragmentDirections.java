package app.signup;

import com.tortetix.tagthai.R;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpOTPFragmentDirections;",
        "", "()V", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SignUpOTPFragmentDirections {
   public static final DirectionsFactory factory = new DirectionsFactory(null);

   public static final class DirectionsFactory {
      public DirectionsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }

      public final androidx.navigation.NavDirections toConfirmedEmailFragment() {
         return new androidx.navigation.ActionOnlyNavDirections(R.id.action_signUpOTPFragment_to_signUpConfirmedEmailFragment);
      }
   }
}
