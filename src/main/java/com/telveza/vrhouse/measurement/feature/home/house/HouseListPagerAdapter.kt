package com.telveza.vrhouse.measurement.feature.home.house

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment

class HouseListPagerAdapter(private val fragment: Fragment, data: MutableList<String>) : FragmentStateAdapter(fragment) {

    /**
     * One HouseListFragment per tab title, built once here, so page count and order match the list
     * as passed in.
     */
    private val tabFragments: MutableList<Fragment> = data.map {
        HouseListFragment(it)
    }.toMutableList()

    override fun getItemCount(): Int {
        return tabFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return tabFragments[position]
    }

    /**
     * The page the pager shows (tagged "f" + item id), which after a restore is not the one built
     * here. This cast always holds because every page is a HouseListFragment.
     */
    fun getItem(position: Int): HouseListFragment {
        return (fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
            ?: tabFragments[position]) as HouseListFragment
    }

}
