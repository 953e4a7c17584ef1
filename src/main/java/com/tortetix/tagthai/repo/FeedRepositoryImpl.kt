package com.tortetix.tagthai.repo

import app.remote.repository.FeedDetailSource
import com.tortetix.tagthai.service.ServiceApi

/** The old feed's detail from the ServiceApi; FeedRepositoryImplFactory builds it. */
class FeedRepositoryImpl(private val serviceApi: ServiceApi) : FeedDetailSource {
    override fun getFeedDetail(feedId: Int) = serviceApi.getFeedDetail(feedId)
}
