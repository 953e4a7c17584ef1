/*
 * Base holder for trip timeline rows; bind does nothing here, and each row type overrides it with
 * the item, its position, the list size and the tap callback.
 */
package app.trip.template.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortetix.tagthai.model.businessmodel.TripContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TripViewHolder extends RecyclerView.ViewHolder {
    public TripViewHolder(View view) {
        super(view);
    }

    public void bind(TripContent tripContent, int position, int size, Function1<? super TripContent, Unit> onClick) {
    }
}
