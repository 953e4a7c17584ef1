/*
 * Passes the held StoryModel to a two-argument callback when clicked, with a flag chosen by kind:
 * true for kind 0 and false for kind 1, the reverse of ExploreClickListener's mapping. Any other
 * kind throws.
 */
package unnamed;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.StoryModel;

public final class StoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object model;
    public final Object listener;

    public StoryClickListener(int i, Object obj, Object obj2) {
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
            ((kotlin.jvm.functions.Function2) this.listener).invoke((StoryModel) this.model, false);
        } else {
            ((kotlin.jvm.functions.Function2) this.listener).invoke((StoryModel) this.model, true);
        }
    }
}
