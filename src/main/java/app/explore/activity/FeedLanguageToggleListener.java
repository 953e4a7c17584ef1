/*
 * Flips a feed detail screen between "TH" and the code LocaleHelper returns for the activity. It
 * stores the choice on the activity, then asks the activity's view model to reload the same feed
 * id.
 */
package app.explore.activity;

import android.view.View;

import app.explore.viewmodel.FeedDetailViewModel;
import app.helper.LocaleHelper;

import com.tortetix.tagthai.model.servicemodel.FeedModel;
import com.tortetix.tagthai.ui.explore.activities.FeedDetailActivity;

public final class FeedLanguageToggleListener implements View.OnClickListener {
    public final FeedDetailActivity activity;
    public final FeedModel model;

    @Override
    public final void onClick(View it) {
        // Switch between Thai and the device language
        String language = "TH";
        // Only an exact "TH" switches to the helper's code. Any other current value, including
        // that code, switches back to "TH".
        if (activity.getLanguage().equals("TH")) {
            language = LocaleHelper.instance.getLanguageCode(activity);
            if (language == null) {
                throw new NullPointerException();
            }
        }
        activity.setLanguage(language);
        FeedDetailViewModel viewModel = activity.getMViewModel2();
        int feedId = model.getFeedId();
        String currentLanguage = activity.getLanguage();
        // The reload sends the chosen language and also the helper's code. A null code throws
        // NullPointerException before any request is made.
        String languageCode = LocaleHelper.instance.getLanguageCode(activity);
        if (languageCode == null) {
            throw new NullPointerException();
        }
        viewModel.getFeedDetail(feedId, currentLanguage, languageCode);
    }

    public FeedLanguageToggleListener(FeedDetailActivity activity1, FeedModel model1) {
        super();
        activity = activity1;
        model = model1;
    }
}
