package app.ui.main.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import x.l.a.h;
import x.l.a.n;

/**
 * Pages are read from the list in the order they were added.
 */
public final class FragmentListAdapter
extends n {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(h manager) {
        super(manager, 1);
    }

    // Pages are kept instead of being destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
