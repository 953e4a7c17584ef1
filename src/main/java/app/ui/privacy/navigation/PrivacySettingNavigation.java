package app.ui.privacy.navigation;

import com.tortetix.tagthai.R;

import x.r.l;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacySettingNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final l selectLanguagesAction() {
            return new x.r.a(R.id.action_privacySettingFragment_to_selectLanguagesFragment);
        }
    }
}
