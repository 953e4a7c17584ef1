package com.tortetix.tagthai.ui.dreams.main.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the dream picker: TYPE "Search" goes on to the flight search. */
data class SelectDreamArgs(val type: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDreamArgs = SelectDreamArgs(bundle.getString("TYPE") ?: "")
    }
}
