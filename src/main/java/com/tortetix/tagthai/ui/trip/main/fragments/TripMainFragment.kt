/*
 * Shows the trip main layout and reads a trip mode from the hosting activity's intent once the
 * view exists. When that mode is MANAGE, it passes the intent's coming-trip list to the manage
 * destination and removes itself from the back stack. The view cache is emptied whenever the view
 * is destroyed.
 */
package com.tortetix.tagthai.ui.trip.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.trip.coming.TripMainDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip
import com.tortetix.tagthai.ui.trip.main.activities.TripEnum

class  TripMainFragment : Fragment()  {

    /**
     * Tied to the view lifecycle: entries are dropped in onDestroyView so none outlive their view.
     */
    val viewCache = HashMap<Int, View?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_trip_main, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The trip mode is passed as the enum's ordinal; -1 means none was given
        when (val index = activity?.intent?.getIntExtra(TripEnum::class.qualifiedName, -1)) {
            // Null covers a missing activity or intent; any other value indexes values(), so index
            // 0 selects the first declared constant.
            null, -1 -> null
            else -> TripEnum.values()[index]
        }?.let {
            when (it) {
                TripEnum.MANAGE -> {
                    val param =
                        activity?.intent?.getParcelableArrayListExtra<ResponseOnComingTrip>("COMING_TRIP_LIST")
                    // The parcelable list becomes an array because the generated directions take
                    // an array argument.
                    val action =
                        TripMainDirections.appTagThaiMainTripComingManageAction(param!!.toTypedArray())
                    // Popping inclusively to tripMainFragment means Back from the manage screen
                    // skips this fragment.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.tripMainFragment, true)
                        .setLaunchSingleTop(true)
                        .build()
                    findNavController().navigate(action, navOptions)
                }
                else -> {
                }
            }
        }
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache empties once the view is torn down.
        clearFindViewByIdCache()
    }
}
