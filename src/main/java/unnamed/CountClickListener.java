/*
 * Steps a traveller count on a TravelerAdapter item when clicked: kind 0 adds one and kind 1
 * subtracts one at the fixed position. Then updateCounter runs with the held ViewHolder, the
 * holder's count text shows the new value and the whole adapter is refreshed. Any other kind
 * throws.
 */
package unnamed;

import android.view.View;

import flight.adapter.TravelerAdapter;

public final class CountClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object listener;
    /**
     * Holds the TravelerAdapter.ViewHolder whose countTextView displays the count, not a size.
     */
    public final Object size;

    public CountClickListener(int i, int i2, Object obj, Object obj2) {
        this.kind = i;
        this.position = i2;
        this.listener = obj;
        this.size = obj2;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            ((TravelerAdapter) this.listener).items.get(this.position).count--;
            ((TravelerAdapter) this.listener).updateCounter((TravelerAdapter.ViewHolder) this.size, this.position);
            ((TravelerAdapter.ViewHolder) this.size).countTextView.setText(String.valueOf(((TravelerAdapter) this.listener).items.get(this.position).count));
            ((TravelerAdapter) this.listener).notifyDataSetChanged();
            return;
        }
        ((TravelerAdapter) this.listener).items.get(this.position).count++;
        ((TravelerAdapter) this.listener).updateCounter((TravelerAdapter.ViewHolder) this.size, this.position);
        ((TravelerAdapter.ViewHolder) this.size).countTextView.setText(String.valueOf(((TravelerAdapter) this.listener).items.get(this.position).count));
        ((TravelerAdapter) this.listener).notifyDataSetChanged();
    }
}
