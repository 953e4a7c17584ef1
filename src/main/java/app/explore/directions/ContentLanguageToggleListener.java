/*
 * Switches a content detail fragment between "TH" and the code LocaleHelper gives for its
 * activity. It then re-renders from the content list that ContentDetailObserver stored.
 * changeLanguageImage always receives the other language, the one the next click would switch to.
 */
package app.explore.directions;

import android.view.View;

import app.helper.LocaleHelper;

import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.ui.explore.fragments.ContentDetailFragment;

import java.util.List;

public final class ContentLanguageToggleListener implements View.OnClickListener {
    public final ContentDetailFragment fragment;

    @Override
    public final void onClick(View it) {
        // Only an exact "TH" counts as Thai. Any other current value, even one that differs from
        // the helper's code, switches back to "TH".
        if ("TH".equals(fragment.getCurrentTranslate())) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            String languageCode = LocaleHelper.instance.getLanguageCode(activity);
            if (languageCode == null) {
                throw new NullPointerException();
            }
            fragment.setCurrentTranslate(languageCode);
            fragment.changeLanguageImage("TH");
        } else {
            fragment.setCurrentTranslate("TH");
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            String languageCode = LocaleHelper.instance.getLanguageCode(activity);
            if (languageCode == null) {
                throw new NullPointerException();
            }
            fragment.changeLanguageImage(languageCode);
        }
        // A click while no content list is stored, such as before a successful load, throws
        // NullPointerException.
        List<ContentModel> listOfContent = fragment.getContentModelList();
        if (listOfContent == null) {
            throw new NullPointerException();
        }
        // The lookup uses the already updated language, so setCurrentTranslate must run before
        // this line.
        ContentModel selectedContentModel = fragment.findContentByLanguage(listOfContent, fragment.getCurrentTranslate());
        ContentDetailFragment.setUpContent(fragment, selectedContentModel);
    }

    public ContentLanguageToggleListener(ContentDetailFragment fragment1) {
        super();
        fragment = fragment1;
    }
}
