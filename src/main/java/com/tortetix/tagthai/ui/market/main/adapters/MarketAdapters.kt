package com.tortetix.tagthai.ui.market.main.adapters

import app.market.adapter.MarketTypeAdapter

/** The market type lists of the market tab and of the booking vouchers are MarketTypeAdapter. */
typealias MarketAdapter = MarketTypeAdapter
typealias MarketBookingVoucherAdapter = MarketTypeAdapter
