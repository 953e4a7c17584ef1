/*
 * Opens the selected content's images in a ShowImageFragment. It copies the model's gallery list
 * into a new ArrayList and replaces whatever R.id.container holds in the activity's fragment
 * manager. The replace is recorded on the back stack, so back returns to the previous screen.
 */
package app.explore.directions;

import android.view.View;

import app.market.detail.ShowImageFragment;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;
import com.tortetix.tagthai.ui.explore.fragments.ContentDetailFragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentTransaction;

public final class ContentListOpenListener implements View.OnClickListener {
    public final ContentDetailFragment fragment;
    public final ContentModel model;

    @Override
    public final void onClick(View it) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        androidx.fragment.app.FragmentManager fragmentManager;
        FragmentTransaction fragmentTransaction;
        // When the fragment is no longer attached to an activity, there is no transaction. The
        // click then only copies the list and changes nothing on screen.
        if (activity != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        } else {
            fragmentTransaction = null;
        }
        ArrayList<ImageGallery> item = new ArrayList<>(model.getContentList());
        if (fragmentTransaction != null) {
            fragmentTransaction.replace(R.id.container, ShowImageFragment.Companion.newInstance(item));
        }
        if (fragmentTransaction != null) {
            // The back stack entry is named after ShowImageFragment, so pressing back undoes the
            // replace and restores what the container showed before.
            fragmentTransaction.addToBackStack(ShowImageFragment.class.getName());
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.commit();
        }
    }

    public ContentListOpenListener(ContentDetailFragment fragment1, ContentModel model1) {
        super();
        fragment = fragment1;
        model = model1;
    }
}
