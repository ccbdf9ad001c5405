/*
 * Feeds ViewPager2 pages from a caller-supplied fragment list: the page count is the list size,
 * and each position returns the fragment already stored at that index.
 */
package com.selvatix.hotel.activities.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ControllerViewPagerAdapter(
    private val lstFragment: MutableList<Fragment>,
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return lstFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return lstFragment[position]
    }
}
