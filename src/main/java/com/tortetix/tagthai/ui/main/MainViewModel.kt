package com.tortetix.tagthai.ui.main

import app.ui.main.adapters.StatusViewModel

/** The main screen's shared view model is the one written as StatusViewModel. */
typealias MainViewModel = StatusViewModel
