package app.ui.dialogs;

import com.tortetix.tagthai.R;

import x.r.l;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CookieDialogNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final l toPrivacySettingAction() {
            return new x.r.a(R.id.action_cookieDialogFragment_to_privacySettingFragment);
        }

        public final l toSelectLanguagesAction() {
            return new x.r.a(R.id.action_cookieDialogFragment_to_selectLanguagesFragment);
        }
    }
}
