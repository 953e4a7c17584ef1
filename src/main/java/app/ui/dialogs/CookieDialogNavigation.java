package app.ui.dialogs;

import com.tortetix.tagthai.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/tortetix/tagthai/ui/dialogs/CookieDialogFragmentDirections;",
        "", "()V", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class CookieDialogNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final NavDirections toPrivacySettingAction() {
            return new ActionOnlyNavDirections(R.id.action_cookieDialogFragment_to_privacySettingFragment);
        }

        public final NavDirections toSelectLanguagesAction() {
            return new ActionOnlyNavDirections(R.id.action_cookieDialogFragment_to_selectLanguagesFragment);
        }
    }
}
