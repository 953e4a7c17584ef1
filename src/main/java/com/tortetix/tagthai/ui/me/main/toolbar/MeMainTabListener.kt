package com.tortetix.tagthai.ui.me.main.toolbar

import com.google.android.material.tabs.TabLayout

/**
 * The tabs of my profile. The purchased list (tab 1) is the only page this version has, and the
 * activity shows it whatever tab is chosen, so a selection changes nothing here.
 */
class MeMainTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
