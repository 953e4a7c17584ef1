/*
 * Inflates the hotel booking layout and, once the view exists, attaches FragmentOpenClickListener
 * to three views, passing indexes 0, 1 and 2 together with this fragment. findCachedView memoizes
 * view lookups by resource id in a lazily created HashMap. onDestroyView clears that map so a
 * recreated view is never served views from the old hierarchy. Companion.newInstance is the
 * factory.
 */
package app.hotel.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.nav.ResourceIds;

import com.tortetix.tagthai.R;

import java.util.HashMap;

import unnamed.FragmentOpenClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A simple {@link Fragment} subclass.
 * New instances should be obtained via {@link Companion#newInstance()}.
 */
public final class HotelBookingFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps a resource id to the view found for it. Stays null until the first lookup.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hotel_booking, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache lets the next findCachedView search the new view tree.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each lookup that follows must resolve to the cast type. A null result throws
        // NullPointerException at setOnClickListener.
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) findCachedView(ResourceIds.travelerLayout)).setOnClickListener(new FragmentOpenClickListener(0, this));
        ((Button) findCachedView(ResourceIds.searchBut)).setOnClickListener(new FragmentOpenClickListener(1, this));
        ((LinearLayout) findCachedView(ResourceIds.stayDateLayout)).setOnClickListener(new FragmentOpenClickListener(2, this));
    }

    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A missing id is cached as null, which reads back as null, so later calls search again.
        View view = (View) viewCache.get(resId);
        if (view == null) {
            View root = getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root, so
            // null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final HotelBookingFragment newInstance() {
            return new HotelBookingFragment();
        }
    }
}
