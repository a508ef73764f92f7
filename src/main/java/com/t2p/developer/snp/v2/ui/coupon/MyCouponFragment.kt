/*
 * Shows the coupons on two pages under a tab strip, backed by a MyCouponViewModel scoped to this
 * fragment. onCreate empties the view model's coupons only on a fresh start, and onCreateView
 * inflates the data-bound layout and hands it the view model. onActivityCreated runs after the
 * view exists and sets the toolbar title and builds the pager, so both of those steps rely on
 * binding already being assigned.
 */
package com.t2p.developer.snp.v2.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentMyCouponBinding
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.ui.coupon.list.CouponListFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CopyOnWriteArrayList

/**
 * My coupons (tab 3): the active coupons and the used or expired ones, one CouponListFragment per
 * tab.
 */
@AndroidEntryPoint
class MyCouponFragment : Hilt_MyCouponFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): MyCouponFragment {
            return MyCouponFragment()
        }
    }

    private lateinit var binding: FragmentMyCouponBinding
    /**
     * Created on first use and kept across configuration changes, through the Hilt factory that
     * Hilt_MyCouponFragment supplies.
     */
    private val viewModel: MyCouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh page starts from an empty cache, so both lists load again from the server.
        if (savedInstanceState == null) {
            // On recreation this call is skipped, so the coupons the view model still holds are
            // kept.
            viewModel.clearCoupons()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCouponBinding.inflate(inflater, container, false).also {
            // Any LiveData the layout reads is observed against the view's lifecycle, not the
            // fragment's, so updates stop once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initPager()
    }

    private fun initToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.txt_my_coupon_title)
    }

    /**
     * The tabs are the layout's own TabItems (active, history), kept in step with the pager in
     * both directions.
     */
    private fun initPager() {
        // Uses the child fragment manager because the pages live inside this fragment. List order
        // is page order, so index 0 is ACTIVE and index 1 is INACTIVE, which must match the
        // layout's tab order.
        val pagerAdapter = MyCouponPagerAdapter(childFragmentManager).apply {
            setPages(
                CopyOnWriteArrayList<Fragment>(
                    listOf(
                        CouponListFragment.newInstance(CouponType.ACTIVE),
                        CouponListFragment.newInstance(CouponType.INACTIVE)
                    )
                )
            )
        }
        binding.vPager.adapter = pagerAdapter
        // The tabs and pages are paired by position: swiping to page 1 selects tab 1, and tapping
        // tab 0 moves the pager to page 0.
        binding.vPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tlCoupons))
        binding.tlCoupons.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.vPager))
    }
}
