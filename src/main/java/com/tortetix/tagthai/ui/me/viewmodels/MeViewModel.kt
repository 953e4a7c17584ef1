package com.tortetix.tagthai.ui.me.viewmodels

/** The purchased-list view model of my profile under the name its definition uses. */
typealias MeViewModel = app.ui.me.viewmodel.FeedPurchaseViewModel
