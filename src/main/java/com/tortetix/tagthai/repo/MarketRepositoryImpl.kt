package com.tortetix.tagthai.repo

/** The promotion repository under the name the market definitions use. */
typealias MarketRepositoryImpl = app.remote.repository.PromotionRepositoryImpl
