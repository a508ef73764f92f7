/*
 * A view model that serves a paged, locally cached coupon list for one coupon type and fills it
 * from a server. Setting the coupon type builds a new paged list. Its boundary callback fetches
 * the next page when the cache is empty or scrolled to its end, stores the coupons through the
 * repository and advances the page counter under a mutex. Refresh resets the counters and clears
 * the cache under the same mutex, then asks the server for the coupon count again.
 */
package com.t2p.developer.snp.v2.ui.coupon.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository
import com.t2p.developer.snp.v2.model.api.response.coupon.CouponCountResponse
import com.t2p.developer.snp.v2.model.api.response.coupon.PagedCouponsResponse
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.coupon.Coupon
import com.t2p.developer.snp.v2.model.coupon.CouponType
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.BaseCardViewModel
import com.t2p.developer.snp.v2.util.extension.alert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.threeten.bp.LocalDateTime

class CouponListViewModel(
    cardRepository: CardRepository,
    private val couponRepository: CouponRepository
): BaseCardViewModel(cardRepository) {

    val loadingStatus: LiveData<LoadingStatus>
        get() = _loadingStatus
    private val _loadingStatus = MutableLiveData<LoadingStatus>()

    val serverDateTime: LiveData<LocalDateTime>
        get() = _serverDateTime
    private val _serverDateTime = MutableLiveData<LocalDateTime>()

    private val _reloadTrigger = MutableLiveData<Unit>()

    private val _couponType = MediatorLiveData<CouponType>().also { mediator ->
        // เมื่อมีคำสั่ง Reload ให้รีเฟรช Transformation ของ CouponList
        mediator.addSource(_reloadTrigger) {
            // If no coupon type has been set yet, a reload does nothing.
            mediator.value?.let {
                mediator.value = it
            }
        }
    }

    /**
     * A totalPage of 0 means the page count is not yet known, and the end-of-list check then keeps
     * fetching. pageNo is the 1-based number of the next page to request.
     */
    private var totalPage = 0
    private val pageSize = 10
    private var pageNo = 1
    /**
     * Page fetches and refresh both hold this lock, so a reset cannot interleave with a request
     * that reads and advances pageNo and totalPage.
     */
    private val pageMutex = Mutex()

    val couponList: LiveData<PagedList<Coupon>> =
        Transformations.switchMap(_couponType) {
            couponRepository.getCouponPagedList(it, pageSize, object: PagedList.BoundaryCallback<Coupon>() {
                override fun onZeroItemsLoaded() {
                    _loadingStatus.value =
                        LoadingStatus.PROCESSING
                    callGetCouponListService(it)
                }

                override fun onItemAtEndLoaded(itemAtEnd: Coupon) {
                    // For example, with totalPage 3 the counter reaches 4 after pages 1 to 3 load,
                    // and 4 <= 3 fails, so fetching stops.
                    if (pageNo <= totalPage || totalPage == 0) {
                        callGetCouponListService(it)
                    }
                }
            })
        }


    private val _couponCountFromCache = MutableLiveData<Int>()
    /**
     * A missing count is treated as zero, which counts as empty.
     */
    val hasEmptyCoupon: LiveData<Boolean> =
        Transformations.map(_couponCountFromCache) {
            (it ?: 0) == 0
        }

    private val _couponCountFromServer = MutableLiveData<Int>()
    val couponCountFromServer: LiveData<Int>
        get() = _couponCountFromServer

    // -------------------------------------------------- Public Function --------------------------------------------------
    fun init(couponType: CouponType?) {
        // A null type leaves the view model unset, so no list or count is ever loaded.
        couponType?.run {
            _couponType.value = this
            callGetCouponCountService()
        }
    }

    fun refresh() {
        _loadingStatus.value = LoadingStatus.PROCESSING
        // The count request runs only after the lock is released, once the counters and cache have
        // been reset.
        viewModelScope.launch(Dispatchers.IO) {
            pageMutex.withLock { refreshCoupons() }
            callGetCouponCountService()
        }
    }

    // -------------------------------------------------- Private Function --------------------------------------------------
    private fun refreshCoupons() {
        pageNo = 1
        totalPage = 0
        _couponType.value?.run {
            couponRepository.clearCoupons(this)
        }
    }

    private fun callGetCouponCountService() {
        // The token is read before the coroutine starts and may be null. It is passed on as is.
        val cardToken = getSelectedCardSync()?.token
        viewModelScope.launch(Dispatchers.IO) {
            couponRepository.callGetCouponCount(cardToken)?.run {
                when(state) {
                    // If the data is not a CouponCountResponse, null is posted as the count.
                    State.SUCCESS -> _couponCountFromServer.postValue((data as? CouponCountResponse)?.total)
                    else -> {}
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun callGetCouponListService(couponType: CouponType) {
        val cardToken = getSelectedCardSync()?.token
        viewModelScope.launch(Dispatchers.IO) {
            pageMutex.withLock {
            couponRepository.callGetCouponListByCouponType(cardToken, couponType, pageSize, pageNo)?.run {
                when(state) {
                    State.SUCCESS -> data
                    State.ERROR -> {
                        alert
                        // Only a failed fetch updates the cached count, so hasEmptyCoupon reflects
                        // the cache when the server call fails.
                        _couponCountFromCache.postValue(couponRepository.getCouponCountFromCache(couponType))
                        null
                    }
                    else -> null
                }?.let {
                    val result = it as? PagedCouponsResponse
                    result?.let {
                        totalPage = result.pageTotal ?: 0
                        _serverDateTime.postValue(result.serverDateTime)
                        couponRepository.updateCoupons(
                            result.coupons?.mapIndexed { index, coupon ->
                                coupon.apply {
                                    // Gives each coupon a position across all pages. For example,
                                    // page 2 with size 10 and item index 3 gives 13.
                                    indexId = (pageNo -1) * pageSize + index
                                }
                            },
                            couponType,
                            result.serverDateTime
                        )
                        // The page advances only after a parsed success, so a failed request
                        // retries the same page next time.
                        pageNo++
                    }
                }
            }
            }

            // This is posted after every attempt, success or failure, once the lock has been
            // released.
            _loadingStatus.postValue(LoadingStatus.FINISHED)
        }
    }
}
