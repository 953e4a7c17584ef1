/*
 * Click handler for a PrivacySettingFragment held in owner. The select-all branch flips the
 * fragment's isSelected flag, updates its icon, copies the flag onto every ResponsePrivacyModel in
 * privacyList and resubmits the list to privacyAdapter. The save branch passes each model in
 * privacyList to the consent view model, saves one extra model keyed isPassBIPage, and then
 * navigates to the directions built by PrivacySettingNavigation. Both branches need privacyList to
 * be non-null, and select-all also needs privacyAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;
import com.tortetix.tagthai.ui.cookie.fragment.PrivacySettingFragment;

import app.ui.privacy.navigation.PrivacySettingNavigation;
import app.privacy.consent.PrivacyConsentViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;

// kind 0 toggles "select all" on the privacy list; kind 1 saves every consent and navigates on.
public final class PrivacySettingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            PrivacySettingFragment privacySettingFragment = (PrivacySettingFragment) this.owner;
            // The flag is flipped first, so both the icon update and the loop below read the new
            // value.
            privacySettingFragment.isSelected = !privacySettingFragment.isSelected;
            privacySettingFragment.updateSelectAllImage();
            // A null privacyList throws a NullPointerException after the flag and the icon have
            // already changed.
            ArrayList privacyList = ((PrivacySettingFragment) this.owner).privacyList;
            if (privacyList != null) {
                Iterator it = privacyList.iterator();
                while (it.hasNext()) {
                    ((ResponsePrivacyModel) it.next()).selected = ((PrivacySettingFragment) this.owner).isSelected;
                }
                androidx.recyclerview.widget.ListAdapter privacyAdapter = ((PrivacySettingFragment) this.owner).privacyAdapter;
                if (privacyAdapter != null) {
                    // submitList receives the same list instance with its items changed in place,
                    // and ListAdapter does nothing for an identical list, so notifyDataSetChanged
                    // is what redraws the rows.
                    privacyAdapter.submitList(((PrivacySettingFragment) this.owner).privacyList);
                    RecyclerView.Adapter privacyAdapter2 = ((PrivacySettingFragment) this.owner).privacyAdapter;
                    if (privacyAdapter2 != null) {
                        privacyAdapter2.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("privacyAdapter");
                        throw null;
                    }
                }
                // An unset privacyAdapter throws an uninitialized-property exception that names
                // privacyAdapter.
                Intrinsics.throwUninitializedPropertyAccessException("privacyAdapter");
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            PrivacyConsentViewModel cookieViewModel;
            ArrayList privacyList2 = ((PrivacySettingFragment) this.owner).privacyList;
            if (privacyList2 != null) {
                Iterator it2 = privacyList2.iterator();
                while (it2.hasNext()) {
                    ResponsePrivacyModel responsePrivacyModel = (ResponsePrivacyModel) it2.next();
                    PrivacySettingFragment privacySettingFragment2 = (PrivacySettingFragment) this.owner;
                    Lazy cookieViewModelLazy = privacySettingFragment2.cookieViewModelLazy;
                    // The view model is fetched through the Lazy on every pass; the Lazy creates
                    // it on first access and returns the same instance afterwards.
                    cookieViewModel = (PrivacyConsentViewModel) cookieViewModelLazy.getValue();
                    // A null element throws here before saveConsent receives it.
                    Intrinsics.checkNotNullExpressionValue((Object) responsePrivacyModel, "privacy");
                    cookieViewModel.saveConsent(responsePrivacyModel);
                }
                PrivacySettingFragment privacySettingFragment3 = (PrivacySettingFragment) this.owner;
                // After the user's choices, one more consent keyed isPassBIPage is saved. It is
                // built with nulls and empty strings, and false as its last argument.
                Lazy cookieViewModelLazy2 = privacySettingFragment3.cookieViewModelLazy;
                ((PrivacyConsentViewModel) cookieViewModelLazy2.getValue()).saveConsent(new ResponsePrivacyModel(null, "isPassBIPage", "", "", null, Boolean.valueOf(false)));
                androidx.navigation.NavDirections navigation = PrivacySettingNavigation.factory.createDirections();
                // Navigation happens only after every save call has been issued; a null
                // privacyList skips both the saving and the navigation.
                NavHostFragment.findNavController((PrivacySettingFragment) this.owner).navigate(navigation);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            throw null;
        }
    }

    public PrivacySettingClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
