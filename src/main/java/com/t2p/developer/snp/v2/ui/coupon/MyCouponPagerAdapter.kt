/*
 * Backs a view pager with a replaceable list of fragments, where setPages swaps in the whole list
 * and updatePage replaces one slot and refreshes the pager.
 */
package com.t2p.developer.snp.v2.ui.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class MyCouponPagerAdapter @Inject constructor(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 0) {

    private val fragments = CopyOnWriteArrayList<Fragment>()

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * Returning POSITION_NONE for every item makes notifyDataSetChanged rebuild all pages, so a
     * replaced fragment shows instead of the cached one.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    fun setPages(fragments: CopyOnWriteArrayList<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    fun updatePage(position: Int, fragment: Fragment) {
        fragments[position] = fragment
        notifyDataSetChanged()
    }
}
