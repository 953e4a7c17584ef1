package app.core.main.ui.privacy.dialog.consent;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.PrivacyConfirmClickListener;

/** One cookie consent of the privacy settings: its title, its text and whether the user ticked it. */
public final class PrivacyDialog extends RecyclerView.ViewHolder {

    public PrivacyDialog(View itemView) {
        super(itemView);
    }

    /** Shows the item; a tap on the row or on its tick toggles it and then runs onChanged. */
    public void bind(ResponsePrivacyModel model, Function0<Unit> onChanged) {
        ((TextView) itemView.findViewById(R.id.privacyItemTitleTextView)).setText(model.title);
        ((TextView) itemView.findViewById(R.id.privacyItemDetailTextView)).setText(model.description);
        showSelected(model);
        itemView.setOnClickListener(new PrivacyConfirmClickListener(0, this, model, onChanged));
        itemView.findViewById(R.id.privacyItemSelectImageButton).setOnClickListener(new PrivacyConfirmClickListener(1, this, model, onChanged));
    }

    public static void handleConsent(PrivacyDialog holder, ResponsePrivacyModel model) {
        model.selected = !Boolean.TRUE.equals(model.selected);
        holder.showSelected(model);
    }

    private void showSelected(ResponsePrivacyModel model) {
        ((ImageButton) itemView.findViewById(R.id.privacyItemSelectImageButton)).setImageResource(
                Boolean.TRUE.equals(model.selected) ? R.drawable.ic_privacy_selected : R.drawable.ic_privacy_unselect);
    }
}
