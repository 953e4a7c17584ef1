/*
 * Handles clicks on the condition settings screen, with the integer kind picking the action for
 * the ConditionSettingFragment held as target. Kind 1 flips the fragment's select-all flag and
 * copies it onto every condition in its list. It then hands the list back to the adapter,
 * refreshes it and updates the select-all icon. Kind 0 shows the progress bar and sends the ids of
 * the selected conditions to the view model; any other kind throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ProgressBar;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.servicemodel.RequestAddCondition;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;
import com.tortetix.tagthai.ui.privacyAndCondition.ConditionSettingFragment;

import java.util.ArrayList;
import java.util.List;

public final class ConditionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConditionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Any kind other than 0 or 1 ends here, since throw null raises a
                // NullPointerException.
                throw null;
            }
            ConditionSettingFragment conditionSettingFragment = (ConditionSettingFragment) this.target;
            conditionSettingFragment.isSelected = !conditionSettingFragment.isSelected;
            List<ResponsePrivacyModel> list = conditionSettingFragment.conditionList;
            // A null list only skips this loop; the adapter update and icon refresh below still
            // run.
            if (list != null) {
                for (ResponsePrivacyModel responsePrivacyModel : list) {
                    // Every item gets the same flag, so earlier per-item choices are overwritten:
                    // if isSelected was false it becomes true and every condition becomes
                    // selected.
                    responsePrivacyModel.selected = Boolean.valueOf(conditionSettingFragment.isSelected);
                }
            }
            ConditionSettingFragment.getConditionAdapter((ConditionSettingFragment) this.target).setItems(((ConditionSettingFragment) this.target).conditionList);
            ConditionSettingFragment.getConditionAdapter((ConditionSettingFragment) this.target).notifyDataSetChanged();
            ConditionSettingFragment.updateSelectAllIcon((ConditionSettingFragment) this.target);
            return;
        }
        ProgressBar progressBar = (ProgressBar) ((ConditionSettingFragment) this.target).findCachedViewById(ResourceIds.progressBar);
        Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
        progressBar.setVisibility(0);
        RequestAddCondition requestAddCondition = new RequestAddCondition(null, 1);
        requestAddCondition.ids = new ArrayList<>();
        List<ResponsePrivacyModel> list2 = ((ConditionSettingFragment) this.target).conditionList;
        // In this branch a null list throws, after the progress bar has already been made visible.
        if (list2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        for (ResponsePrivacyModel responsePrivacyModel2 : list2) {
            Boolean bool = responsePrivacyModel2.selected;
            // Each item must carry a non-null selected flag, or the loop throws partway through;
            // selected items whose id is null are left out of the request.
            if (bool == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (bool.booleanValue()) {
                String id = responsePrivacyModel2.id;
                if (id != null) {
                    ArrayList<String> arrayList = requestAddCondition.ids;
                    if (arrayList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    arrayList.add(id);
                }
            }
        }
        ((ConditionSettingFragment) this.target).getConditionViewModel2().addCondition(requestAddCondition);
    }
}
