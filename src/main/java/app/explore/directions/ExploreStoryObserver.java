/*
 * Applies story load results to an ExploreStoryFragment. On Success it empties the fragment's
 * story list, flags stories whose id appears in the favorite list, refills the list and hands it
 * to the story adapter for a full refresh. On Failure it logs the error and shows the system error
 * dialog. On Progress it drives the swipe-to-refresh spinner. Null or other outcomes are ignored.
 */
package app.explore.directions;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.businessmodel.StoryModel;
import com.tortetix.tagthai.model.entities.FavoriteModel;
import com.tortetix.tagthai.ui.explore.fragments.ExploreStoryFragment;

import java.util.List;

public final class ExploreStoryObserver implements Observer<Outcome<? extends List<? extends StoryModel>>> {
    public final ExploreStoryFragment fragment;

    @java.lang.Override()
    public void onChanged(@org.jetbrains.annotations.Nullable()
    Outcome<? extends List<? extends StoryModel>> outcome) {
        if (outcome instanceof Outcome.Success) {
            List stories = (List) ((Outcome.Success) outcome).data;
            // Clearing first makes each Success replace the list instead of appending. For
            // example, a refresh returning 5 stories after 8 leaves 5.
            fragment.getStoryList().clear();
            // Mark stories that are already among the favorites
            for (StoryModel story : (List<StoryModel>) stories) {
                String id = story.getId();
                if (id != null) {
                    // Stories with a null id are never matched. The scan checks every favorite
                    // without stopping at a match, and it only ever sets the flag to true. A story
                    // already flagged as favorite therefore stays flagged even when its id is
                    // missing from the list.
                    boolean favorite = false;
                    if (!fragment.getFavoriteList().isEmpty()) {
                        for (FavoriteModel favoriteModel : fragment.getFavoriteList()) {
                            if (id.equals(favoriteModel.getId())) {
                                favorite = true;
                            }
                        }
                    }
                    if (favorite) {
                        story.setFavorite(true);
                    }
                }
            }
            fragment.getStoryList().addAll(stories);
            fragment.getStoryAdapter().setItems(fragment.getStoryList());
            // Every row is redrawn rather than only the changed ones.
            fragment.getStoryAdapter().notifyDataSetChanged();
        } else if (outcome instanceof Outcome.Failure) {
            Throwable error = ((Outcome.Failure) outcome).error;
            timber.log.Timber.e(error);
            ConfirmDialog dialog = fragment.getConfirmDialog();
            if (dialog == null) {
                throw new NullPointerException();
            }
            Context context = fragment.getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            DialogUtil.Companion.showSystemErrorDialog(dialog, context);
        } else if (outcome instanceof Outcome.Progress) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment._$_findCachedViewById(ResourceIds.swipeRefreshLayout);
            swipeRefreshLayout.setRefreshing(((Outcome.Progress) outcome).loading);
        }
    }

    public ExploreStoryObserver(ExploreStoryFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
