package app.ui.privacy.navigation;

import kotlin.Metadata;
import com.tortetix.tagthai.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/tortetix/tagthai/ui/cookie/fragment/PrivacySettingFragmentDirections;",
        "", "()V", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class PrivacySettingNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        // the name the privacy settings' save calls it by
        public final NavDirections createDirections() {
            return selectLanguagesAction();
        }

        public final NavDirections selectLanguagesAction() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_privacySettingFragment_to_selectLanguagesFragment);
        }
    }
}
