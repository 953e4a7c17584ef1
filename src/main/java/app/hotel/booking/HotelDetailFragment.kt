/*
 * Shows a vertical list of hotel detail rows: onCreateView inflates the layout, attaches a
 * vertical LinearLayoutManager to its RecyclerView, and hands the fixed two-item array and the
 * context to a HotelDetailTypeOneAdapter.
 */
package app.hotel.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hotel.adapter.HotelDetailTypeOneAdapter
import com.tortetix.tagthai.R

class HotelDetailFragment : Fragment() {

    companion object {
        fun newInstance() = HotelDetailFragment()
    }

    private lateinit var adapter: HotelDetailTypeOneAdapter
    /**
     * Fixed two-element array given to the adapter; nothing in this class changes it after
     * construction.
     */
    private var list = arrayOf("1","2")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_hotel_detail, container, false)

        val hotelDetailRecyclerView = view.findViewById<RecyclerView>(R.id.hotelDetailRecyclerView)
        hotelDetailRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // context!! throws if the fragment is not attached, but onCreateView runs while it is
        // attached, so the adapter field is set before the view is returned.
        adapter = HotelDetailTypeOneAdapter(list, context!!)
        hotelDetailRecyclerView.adapter = adapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
