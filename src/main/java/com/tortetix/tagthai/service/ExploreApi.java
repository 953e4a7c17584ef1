/*
 * Declares three Retrofit GET calls of the explore service. Each takes a language, the access
 * token as a header and the user id as a query value. Each answers with a ResponseBody that wraps
 * a list.
 */
package com.tortetix.tagthai.service;

import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.model.businessmodel.ExploreModel;
import com.tortetix.tagthai.model.businessmodel.StoryModel;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/** The explore feed, the places of a story and a content's detail (one entry per language). */
public interface ExploreApi {
    @GET("v1/mobile/explore/list")
    Maybe<ResponseBody<List<ExploreModel>>> getExploreList(@Query("language") String language, @Query("page") int page,
            @Query("pageSize") int pageSize, @Header("accessToken") String accessToken, @Query("userId") String userId);

    /**
     * storyId picks the story whose places are returned. Each StoryModel's id is the place's
     * content, which getContentDetail can then fetch as its contentId.
     */
    @GET("v1/mobile/explore/story")
    Maybe<ResponseBody<List<StoryModel>>> getStoryList(@Query("storyId") String storyId, @Query("language") String language,
            @Header("accessToken") String accessToken, @Query("userId") String userId);

    @GET("v1/mobile/explore/content")
    Maybe<ResponseBody<List<ContentModel>>> getContentDetail(@Query("contentId") String contentId, @Query("language") String language,
            @Header("accessToken") String accessToken, @Query("userId") String userId);
}
