package com.telveza.vrhouse.measurement.feature.home.house

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment

class HouseListPagerAdapter(fragment: Fragment, data: MutableList<String>) : FragmentStateAdapter(fragment) {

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
     * This cast always holds because every entry was built as a HouseListFragment.
     */
    fun getItem(position: Int): HouseListFragment {
        return tabFragments[position] as HouseListFragment
    }

}
