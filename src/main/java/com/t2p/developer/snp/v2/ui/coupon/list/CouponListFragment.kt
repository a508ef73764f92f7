/*
 * Shows the user's coupons in a refreshable list, optionally narrowed to one CouponType read from
 * the fragment arguments. onCreate hands that type to the view model; onCreateView binds the
 * layout; onActivityCreated wires the empty-state button, pull-to-refresh and the LiveData
 * observers, in that order. The list adapter is created only after the first non-null server time
 * arrives and is kept in a field across view recreation, so later server times and coupon lists
 * flow into that single instance. The coupon count is pushed up to the hosting activity, which
 * must implement MainView.
 */
package com.t2p.developer.snp.v2.ui.coupon.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.MainView
import com.t2p.developer.snp.databinding.FragmentCouponListBinding
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsActivity
import com.t2p.developer.snp.v2.ui.redemption.RedemptionActivity
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment() {

  private val viewModel: CouponListViewModel by viewModels()
  private lateinit var binding: FragmentCouponListBinding

  @Inject lateinit var dialogHelper: DialogHelper

  /**
   * Outlives the fragment's view, so it stays null until a server time is known and is then reused
   * by every later view.
   */
  private var couponListAdapter: CouponListAdapter? = null

  companion object {
    fun newInstance(): CouponListFragment = CouponListFragment()

    fun newInstance(couponType: CouponType): CouponListFragment {
      return newInstance().apply { arguments = bundleOf("couponType" to couponType) }
    }
  }

  /**
   * Null when the fragment was made with the no-argument newInstance, and that null is passed on
   * to the view model and the binding.
   */
  private val couponType: CouponType?
    get() = arguments?.getSerializable("couponType") as CouponType?

  ////// Lifecycle functions //////

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs once per fragment instance, before any view exists, so the observers below see whatever
    // the view model has prepared.
    viewModel.init(couponType)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = FragmentCouponListBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = viewModel
    binding.type = couponType
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Initialize the views
    initView()

    // Initialize event listeners
    initEvent()

    // Initialize the View Model observers
    initObserver()
  }

  ////// Initialization functions //////

  private fun initView() {
    initEmptyView()
    // Reattach an adapter kept from an earlier view of this fragment.
    couponListAdapter?.let { binding.rvCouponList.adapter = it }
  }

  private fun initEmptyView() {
    binding.vCouponEmpty.btnNavToRedeem.setOnClickListener { navToRedeem() }
  }

  private fun initEvent() {
    binding.refresher.setOnRefreshListener { viewModel.refresh() }
  }

  private fun initObserver() {
    // Initialize Loading Status Observer
    viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
      when (loadingStatus) {
        // Any other status leaves the refresh spinner as it is.
        LoadingStatus.PROCESSING -> binding.refresher.isRefreshing = true
        LoadingStatus.FINISHED -> binding.refresher.isRefreshing = false
        else -> {}
      }
    }

    // Initialize Coupon List in Adapter, also Server DateTime Observer
    viewModel.serverDateTime.observe(viewLifecycleOwner) { serverDateTime ->
      when {
        // Once the adapter exists, new server times only update it; it is never rebuilt.
        couponListAdapter != null -> couponListAdapter!!.updateServerTime(serverDateTime)
        else -> initCouponList(serverDateTime)
      }
    }

    // Coupon List Observer which feeding the data into the adapter
    viewModel.couponList.observe(viewLifecycleOwner) { couponList ->
      couponListAdapter?.submitList(couponList)
    }

    // Coupon count from server observer, passed on to the main view
    viewModel.couponCountFromServer.observe(viewLifecycleOwner) { count ->
      (requireActivity() as MainView).updateCouponCount(count ?: 0)
    }

    // Simple alert message observer
    viewModel.alert.observe(
        viewLifecycleOwner,
        EventObserver { alert ->
          dialogHelper.getAlertDialog(context)?.setSupportingText(alert.message)?.show()
        },
    )
  }

  /**
   * Initialize the coupon list adapter once the server date time is known, since the adapter is
   * constructed with it
   */
  private fun initCouponList(serverDateTime: LocalDateTime?) {
    // A null time leaves the adapter unset, so the next non-null emission tries again.
    if (serverDateTime == null) return

    couponListAdapter =
        CouponListAdapter(serverDateTime).apply {
          // The time goes both into the constructor and through updateServerTime, so the adapter
          // gets it by both routes.
          updateServerTime(serverDateTime)
          setOnItemClickListener { coupon -> navToCouponDetails(coupon) }
        }

    binding.rvCouponList.adapter = couponListAdapter
  }

  ////// Private functions //////

  private fun navToCouponDetails(coupon: Coupon?) {
    // A null click is ignored, so no details screen opens without a coupon.
    if (coupon == null) return

    val intent =
        Intent(context, CouponDetailsActivity::class.java).apply {
          // The details screen receives only the id under the "couponId" key, not the coupon
          // object.
          putExtra("couponId", coupon.id)
        }
    startActivity(intent)
  }

  private fun navToRedeem() {
    startActivity(Intent(context, RedemptionActivity::class.java))
  }
}
