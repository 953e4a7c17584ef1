/*
 * Declares the explore screen's server calls, each returning a Maybe of a ResponseBody and each
 * carrying the access token and user id.
 */
package app.remote.repository;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.model.businessmodel.ExploreModel;
import com.tortetix.tagthai.model.businessmodel.StoryModel;

import io.reactivex.Maybe;

import java.util.List;

/** The explore calls, implemented by ExploreRepositoryImpl. */
public interface ExploreSource extends ExploreRepository {
    /**
     * Pages through the explore list by page number and pageSize.
     */
    Maybe<ResponseBody<List<ExploreModel>>> getExploreList(String language, int page, int pageSize, String accessToken, String userId);

    Maybe<ResponseBody<List<ContentModel>>> getContentDetail(String contentId, String language, String accessToken, String userId);

    Maybe<ResponseBody<List<StoryModel>>> getStoryList(String storyId, String language, String accessToken, String userId);
}
