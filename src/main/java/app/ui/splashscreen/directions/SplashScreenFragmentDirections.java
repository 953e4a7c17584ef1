package app.ui.splashscreen.directions;

import kotlin.Metadata;
import android.os.Bundle;

import com.tortetix.tagthai.R;

import outline.OutlineSupport;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00052\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2 = {"Lcom/tortetix/tagthai/ui/splashscreen/SplashScreenFragmentDirections;",
        "", "()V", "ActionToSignUpIntroduceFragment", "ActionToSignin", "Companion", "app_serverUatRelease"}, mv = {1,
        1, 13})
public final class SplashScreenFragmentDirections {
    public static final Companion Companion = new Companion(null);

    // The splash screen's routes, under the names it calls them by: the cookie consent while it is
    // still to be given, then the language choice on a first run, else sign-in.
    public static NavDirections actionConsentPassed() {
        return Companion.actionToCookieDialogFragment();
    }

    public static NavDirections actionFirstTime() {
        return Companion.actionToSelectLanguages();
    }

    public static NavDirections actionNotFirstTime(String code) {
        return Companion.actionToSignin(code);
    }

    public static final class ActionToSignin implements NavDirections {
        public final String code;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionToSignin) {
                    ActionToSignin actionToSignin = (ActionToSignin) obj;
                    if (Intrinsics.areEqual((Object) this.code, (Object) actionToSignin.code)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String code = this.code;
            return code != null ? code.hashCode() : 0;
        }

        @Override
        public String toString() {
            return OutlineSupport.appendAndGet(OutlineSupport.newBuilder("ActionToSignin(CODE="), this.code, ")");
        }

        public ActionToSignin(String code) {
            this.code = code;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_signin;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("CODE", this.code);
            return bundle;
        }
    }

    public static final class ActionToSignUpIntroduceFragment implements NavDirections {
        public final boolean isFaceBookRegis;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ActionToSignUpIntroduceFragment) && this.isFaceBookRegis == ((ActionToSignUpIntroduceFragment) obj).isFaceBookRegis;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean z = this.isFaceBookRegis;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = OutlineSupport.newBuilder("ActionToSignUpIntroduceFragment(isFaceBookRegis=");
            builder.append(this.isFaceBookRegis);
            builder.append(")");
            return builder.toString();
        }

        public ActionToSignUpIntroduceFragment(boolean z) {
            this.isFaceBookRegis = z;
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

        public ActionToSignUpIntroduceFragment() {
            this(false);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToSignin(String code) {
            return new ActionToSignin(code);
        }

        public final NavDirections actionToMainActivity() {
            return new ActionOnlyNavDirections(R.id.action_to_main_activity);
        }

        public final NavDirections actionToSelectLanguages() {
            return new ActionOnlyNavDirections(R.id.action_to_select_languages);
        }

        public final NavDirections actionToSignUpIntroduceFragment(boolean z) {
            return new ActionToSignUpIntroduceFragment(z);
        }

        public final NavDirections actionToCookieDialogFragment() {
            return new ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_cookieDialogFragment);
        }
    }
}
