package app.ui.signin;

import kotlin.Metadata;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/signin/SignInFragmentDirections;",
        "", "()V", "ActionToSignUpIntroduceFragment", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SignInFragmentDirections {

    public static final Companion Companion = new Companion(null);

    // Kotlin reaches a generated companion's functions on the class itself; the sign-in screen calls them so.
    public static NavDirections actionToSignUp() {
        return Companion.actionToSignUp();
    }

    public static NavDirections actionToFacebookDialogFragment() {
        return Companion.actionToFacebookDialogFragment();
    }

    public static final class ActionToSignUpIntroduceFragment implements NavDirections {
        public final boolean isFaceBookRegis;

        public ActionToSignUpIntroduceFragment() {
            this(false);
        }

        @Override
        public String toString() {
            return "ActionToSignUpIntroduceFragment(isFaceBookRegis=" + this.isFaceBookRegis + ")";
        }

        @Override
        public int hashCode() {
            boolean faceBookRegis = this.isFaceBookRegis;
            if (faceBookRegis) {
                return 1;
            }
            return faceBookRegis ? 1 : 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionToSignUpIntroduceFragment) {
                    if ((this.isFaceBookRegis == ((ActionToSignUpIntroduceFragment) obj).isFaceBookRegis) == true) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public ActionToSignUpIntroduceFragment(boolean isFaceBookRegis) {
            this.isFaceBookRegis = isFaceBookRegis;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_signUpIntroduceFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFaceBookRegis", this.isFaceBookRegis);
            return bundle;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToSignUpIntroduceFragment(boolean isFaceBookRegis) {
            return new ActionToSignUpIntroduceFragment(isFaceBookRegis);
        }

        public final NavDirections actionToSignUp() {
            return new ActionOnlyNavDirections(R.id.action_to_signup);
        }

        public final NavDirections actionToFacebookDialogFragment() {
            return new ActionOnlyNavDirections(R.id.action_signInFragment_to_facebookDialogFragment);
        }
    }
}
