/*
 * Persists privacy consent choices through the preference helper held by a CookieConditions
 * instance. saveConsent writes one consent flag under the model's own key, and
 * restoreDefaultConsents rewrites the known consent keys to fixed defaults; both methods share
 * only that injected helper.
 */
package app.privacy.consent;

import app.helper.CookieConditions;
import app.helper.PreferenceHelper;

import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyConsentViewModel extends ViewModel {
    public final CookieConditions consentUtil;

    public PrivacyConsentViewModel(CookieConditions cookieConditions) {
        if (cookieConditions == null) {
            Intrinsics.throwNpe("consentUtil");
            throw null;
        }
        this.consentUtil = cookieConditions;
    }

    /**
     * Stores the model's selected flag under its key; a null model, key or selected value throws
     * before anything is written, so no partial entry is saved.
     */
    public final void saveConsent(ResponsePrivacyModel responsePrivacyModel) {
        if (responsePrivacyModel == null) {
            Intrinsics.throwNpe("privacyModel");
            throw null;
        }
        PreferenceHelper preferenceHelper = this.consentUtil.preferenceHelper;
        String key = responsePrivacyModel.key;
        if (key == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Boolean enabled = responsePrivacyModel.selected;
        if (enabled == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        preferenceHelper.putBoolean(key, enabled.booleanValue());
    }

    /**
     * Sets the passBiPageKey flag to false and all four cookie condition flags to true.
     */
    public final void restoreDefaultConsents() {
        CookieConditions conditions = this.consentUtil;
        conditions.preferenceHelper.putBoolean(conditions.passBiPageKey, false);
        conditions.preferenceHelper.putBoolean(conditions.cookieCondition1, true);
        conditions.preferenceHelper.putBoolean(conditions.cookieCondition2, true);
        conditions.preferenceHelper.putBoolean(conditions.cookieCondition3, true);
        conditions.preferenceHelper.putBoolean(conditions.cookieCondition4, true);
    }
}
