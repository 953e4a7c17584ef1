package com.tortetix.tagthai.ui.languages

/** The language screen's view model, under the name its Koin definition gives it. */
typealias LanguagesViewModel = app.ui.languages.directions.SelectLanguagesViewModel
