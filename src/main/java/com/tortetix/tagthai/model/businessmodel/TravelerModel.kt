package com.tortetix.tagthai.model.businessmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A traveller group of a flight search (the dialogs' shared view model holds the chosen list). */
@Parcelize
class TravelerModel : Parcelable
