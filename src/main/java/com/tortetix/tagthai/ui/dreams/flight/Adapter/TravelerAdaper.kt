package com.tortetix.tagthai.ui.dreams.flight.Adapter

/** The traveller list's adapter under the name the traveller screen imports. */
typealias TravelerAdaper = flight.adapter.TravelerAdapter
