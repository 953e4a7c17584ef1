/*
 * Implements ExploreSource by passing explore list, content detail and story list requests
 * straight to ExploreApi, adding nothing.
 */
package app.remote.repository

import com.tortetix.tagthai.service.ExploreApi

class ExploreRepositoryImpl (private val exploreApi: ExploreApi) : ExploreSource {
    /**
     * Return type is inferred from ExploreApi; page, pageSize and the nullable values reach it
     * unchanged and unchecked.
     */
    override fun getExploreList(language: String?, page: Int, pageSize: Int, accessToken: String?, userId: String?) =
        exploreApi.getExploreList(language, page, pageSize, accessToken, userId)

    override fun getContentDetail(contentId: String?, language: String?, accessToken: String?, userId: String?) =
        exploreApi.getContentDetail(contentId, language, accessToken, userId)

    override fun getStoryList(storyId: String?, language: String?, accessToken: String?, userId: String?) =
        exploreApi.getStoryList(storyId, language, accessToken, userId)
}
