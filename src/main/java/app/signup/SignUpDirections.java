package app.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignUpDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections toMainActivity() {
            return new ActionOnlyNavDirections(R.id.action_to_main_activity);
        }
    }
}
