package com.tortetix.tagthai.ui.privacyAndCondition

/** The conditions view model, under the name these screens and their Koin definition use. */
typealias ConditionViewModel = app.privacy.condition.PrivacyConditionViewModel
