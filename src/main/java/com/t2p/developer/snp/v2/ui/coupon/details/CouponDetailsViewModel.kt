/*
 * Shows one coupon's details: setting an id makes coupon re-query the repository, and four Boolean
 * streams derived from that coupon decide which sections of the screen are visible. initCoupon
 * must be called to start both the id stream and a service fetch. The fetch runs on the IO
 * dispatcher using the selected card's token. A successful result is passed to
 * couponRepository.updateCouponDetails, and an error is posted to the inherited _alert. The
 * loading status moves from PROCESSING to FINISHED around the call.
 */
package com.t2p.developer.snp.v2.ui.coupon.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.coupon.CouponStatus
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.BaseCardViewModel
import com.t2p.developer.snp.v2.util.extension.alert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponDetailsViewModel(
    cardRepository: CardRepository,
    private val couponRepository: CouponRepository
) : BaseCardViewModel(cardRepository) {

    private val _couponId = MutableLiveData<Int>()

    private val _loadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> = _loadingStatus

    /**
     * switchMap replaces the source each time _couponId changes, so coupon emits nothing until
     * initCoupon has set an id.
     */
    val coupon: LiveData<Coupon> = _couponId.switchMap { couponRepository.getCouponById(it) }

    val isBarcodeVisible: LiveData<Boolean> =
        coupon.map { it?.status == CouponStatus.ACTIVE && it?.approveCode != null }

    val isSpendingVisible: LiveData<Boolean> =
        coupon.map { it?.status == CouponStatus.USED && it?.price != null }

    val isCouponCodeVisible: LiveData<Boolean> =
        coupon.map { it?.type == CouponType.INACTIVE && it?.approveCode != null }

    val isValidityDateVisible: LiveData<Boolean> =
        coupon.map { it?.type == CouponType.ACTIVE && !it.isNoExpire }

    fun initCoupon(id: Int?) {
        _couponId.value = id
        callGetCouponByIdService(id)
    }

    private fun callGetCouponByIdService(id: Int?) {
        // Set with value, so initCoupon has to be called on the main thread; the background block
        // below uses postValue instead.
        _loadingStatus.value = LoadingStatus.PROCESSING
        viewModelScope.launch(Dispatchers.IO) {
            val couponService = couponRepository.callGetCouponById(getSelectedCardSync()?.token, id)

            // The when yields a coupon only on SUCCESS; ERROR posts the alert and yields null, and
            // a null result or any other state also yields null, so nothing is saved in those
            // cases.
            when (couponService?.state) {
                State.SUCCESS -> couponService.data
                State.ERROR -> {
                    _alert.postValue(Event(couponService.alert))
                    null
                }
                else -> null
            }?.let { couponRepository.updateCouponDetails(it) }

            // Posted after the when in every state, so the loading indicator ends whether the call
            // succeeded, failed or returned null.
            _loadingStatus.postValue(LoadingStatus.FINISHED)
        }
    }
}
