/*
 * Shows a list of traveler rows and a confirm button. onCreateView builds a vertical RecyclerView
 * whose adapter takes two string arrays read from resources. onViewCreated, which runs after
 * onCreateView has returned the view, gives the confirm button a HotelSearchClickListener built
 * with this fragment. The button is looked up through the Kotlin synthetic binding for
 * fragment_hotel_traveler, so it can only be reached once the fragment has a view.
 */
package app.hotel.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hotel.adapter.HotelTravelerAdapter
import com.tortetix.tagthai.R
import kotlinx.android.synthetic.main.fragment_hotel_traveler.*

class HotelTravelerFragment : Fragment() {

    private lateinit var adapter: HotelTravelerAdapter

    companion object {
        fun newInstance() = HotelTravelerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_hotel_traveler, container, false)

        val travelerRecyclerView = view.findViewById<RecyclerView>(R.id.travelerRecyclerView)
        travelerRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The traveler types are passed first and the ages second, which matches the order of the
        // adapter's parameters.
        val hotelTypes = resources.getStringArray(R.array.hotel_traveler_type)
        val hotelAges = resources.getStringArray(R.array.hotel_traveler_age)
        adapter = HotelTravelerAdapter(hotelTypes, hotelAges)
        travelerRecyclerView.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic property reads from the fragment's view, which is why this lookup sits
        // here rather than before the view is returned in onCreateView.
        val confirm = confirmBut
        confirm.setOnClickListener(HotelSearchClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
