package app.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpProfilePictureFragmentDirections;", "", "()V", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SignUpDirections {
    public static final Companion Companion = new Companion(null);

    // the form the Kotlin picture screen calls
    public static NavDirections toMainActivity() {
        return Companion.toMainActivity();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections toMainActivity() {
            return new ActionOnlyNavDirections(R.id.action_to_main_activity);
        }
    }
}
