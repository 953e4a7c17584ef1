/*
 * Pager adapter serving fragments from a list in insertion order; the page count is the list size.
 */
package app.ui.main.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class FragmentListAdapter
extends FragmentStatePagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager manager) {
        // Behaviour 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only
        // the shown page is resumed.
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

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public final void addFragment(Fragment fragment) {
        // Adding does not call notifyDataSetChanged, so an attached pager only sees the new page
        // once that is called.
        fragments.add(fragment);
    }
}
