package app.explore.directions;

import android.view.View;

import app.market.detail.ShowImageFragment;

import com.karumi.dexter.R;
import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.ui.explore.fragments.ContentDetailFragment;

import java.util.ArrayList;

import x.l.a.o;

public final class ContentListOpenListener implements View.OnClickListener {
    public final ContentDetailFragment fragment;
    public final ContentModel model;

    @Override
    public final void onClick(View it) {
        x.l.a.c activity = fragment.getActivity();
        x.l.a.h fragmentManager;
        o fragmentTransaction;
        // With no activity or fragment manager, the transaction stays null and the click does
        // nothing, though the list is still copied.
        if (activity != null && (fragmentManager = activity.e()) != null) {
            fragmentTransaction = new x.l.a.a((x.l.a.i) fragmentManager);
        } else {
            fragmentTransaction = null;
        }
        ArrayList<String> item = new ArrayList<>(model.getContentList());
        if (fragmentTransaction != null) {
            // Each step checks for null separately, so all three are skipped together.
            fragmentTransaction.a(R.id.container, ShowImageFragment.Companion.newInstance(item));
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.a(ShowImageFragment.class.getName());
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.a();
        }
    }

    public ContentListOpenListener(ContentDetailFragment fragment1, ContentModel model1) {
        super();
        fragment = fragment1;
        model = model1;
    }
}
