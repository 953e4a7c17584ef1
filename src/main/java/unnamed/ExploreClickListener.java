/*
 * Passes the held ExploreModel to a two-argument callback when clicked, with a flag set by kind:
 * false for kind 0 and true for kind 1. Any other kind throws.
 */
package unnamed;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;

public final class ExploreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object model;
    public final Object listener;

    public ExploreClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.model = obj;
        this.listener = obj2;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            ((kotlin.jvm.functions.Function2) this.listener).invoke((ExploreModel) this.model, true);
            return;
        }
        ((kotlin.jvm.functions.Function2) this.listener).invoke((ExploreModel) this.model, false);
    }
}
