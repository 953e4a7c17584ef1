package com.tortetix.tagthai.ui.dialogs

/** The dialogs' shared view model (city, calendar and traveller results) is AirportDialogViewModel. */
typealias DialogViewModel = app.ui.dialogs.AirportDialogViewModel
