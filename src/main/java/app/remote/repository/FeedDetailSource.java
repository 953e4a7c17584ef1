package app.remote.repository;

import app.model.api.ResponseFeedDetail;

import io.reactivex.Maybe;

/** The old feed's detail, implemented by FeedRepositoryImpl. */
public interface FeedDetailSource {
    Maybe<ResponseFeedDetail> getFeedDetail(int feedId);
}
