package app.core.main.ui.condition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.PrivacyDialogClickListener;

/** One condition of the list: its title, its text and whether the user ticked it. */
public final class ConditionHolder extends RecyclerView.ViewHolder {

    public ConditionHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item; a tap on the row or on its tick toggles it and then runs onChanged. */
    public void bind(ResponsePrivacyModel model, Function0<Unit> onChanged) {
        ((TextView) itemView.findViewById(R.id.conditionTitleTextView)).setText(model.title);
        ((TextView) itemView.findViewById(R.id.conditionDetailTextView)).setText(model.description);
        showSelected(model);
        itemView.setOnClickListener(new PrivacyDialogClickListener(0, this, model, onChanged));
        itemView.findViewById(R.id.radioImageView).setOnClickListener(new PrivacyDialogClickListener(1, this, model, onChanged));
    }

    public static void handleConsent(ConditionHolder holder, ResponsePrivacyModel model) {
        model.selected = !Boolean.TRUE.equals(model.selected);
        holder.showSelected(model);
    }

    private void showSelected(ResponsePrivacyModel model) {
        ((ImageView) itemView.findViewById(R.id.radioImageView)).setImageResource(
                Boolean.TRUE.equals(model.selected) ? R.drawable.ic_privacy_selected : R.drawable.ic_privacy_unselect);
    }
}
