package com.tortetix.tagthai.ui.main

import app.ui.main.adapters.FragmentListAdapter

/** The main screen's page adapter is the one written as FragmentListAdapter. */
typealias ViewPagerAdapter = FragmentListAdapter
