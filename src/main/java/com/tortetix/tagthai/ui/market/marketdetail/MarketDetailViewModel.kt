package com.tortetix.tagthai.ui.market.marketdetail

/** The deal detail view model under the name its definition uses. */
typealias MarketDetailViewModel = app.market.detail.DealDetailViewModel
