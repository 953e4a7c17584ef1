package com.tortetix.tagthai.ui.cookie.viewmodel

/** The cookie consents view model, under the name the cookie screens and their Koin definition use. */
typealias CookieViewModel = app.privacy.consent.PrivacyConsentViewModel
