package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The flight search a flight screen starts from (nav_graph_dream's SEARCHFLIGHTMODEL argument). */
@Parcelize
class SearchFlightModel : Parcelable
