/*
 * Holds the state for a product redemption details screen: the product shown, the credit left on
 * the selected card after paying its price, and an alert message resource chosen from the redeem
 * status and that balance. Mediator LiveData recompute remain whenever the selected card or
 * product changes, and alertStatus reacts to both the product and remain. setProduct(Product) must
 * run before navToGiftSending or showConfirmDialog can act, since they copy the pending product it
 * builds. purchaseProduct chains purchase, pay and mark-read calls on the IO dispatcher and posts
 * one-shot events for results and navigation.
 */
package com.t2p.developer.snp.v2.ui.redemption.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.data.repository.coupon.CouponRepository
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.CreditType
import com.t2p.developer.snp.v2.model.Payment
import com.t2p.developer.snp.v2.model.api.response.pay.PayResponse
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.model.product.Product
import com.t2p.developer.snp.v2.model.product.ProductCategoryType
import com.t2p.developer.snp.v2.model.product.RedeemStatus
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.BaseCardViewModel
import com.t2p.developer.snp.v2.util.extension.alert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedemptionProductDetailsViewModel(
    internal val productRepository: ProductRepository,
    private val cardRepository: CardRepository,
    internal val couponRepository: CouponRepository
) : BaseCardViewModel(cardRepository) {
    /**
     * Set only by setProduct(Product); setProduct(id) leaves it as it was, so the gift and confirm
     * methods do nothing until the Product overload has run.
     */
    private var _pendingProduct: PendingProduct? = null
    internal val _loadingStatus = MutableLiveData<LoadingStatus>()
    private val _navToGiftSendingEvent = MutableLiveData<Event<PendingProduct>>()
    internal val _navToCouponListEvent = MutableLiveData<Event<Unit>>()
    internal val _purchaseSuccessfullyEvent = MutableLiveData<Event<Int>>()
    internal val _navToDonateSuccessfullyEvent = MutableLiveData<Event<PendingProduct>>()
    private val _showConfirmDialogEvent = MutableLiveData<Event<PendingProduct>>()


    internal val _product = MutableLiveData<Product>()
    val remain = MediatorLiveData<Float>()
    val alertStatus = MediatorLiveData<Int?>()
    /**
     * True whenever a message resource is set, false once alertStatus is cleared to null.
     */
    val hasAlertStatus: LiveData<Boolean> = alertStatus.map { it != null }

    val loadingStatus = _loadingStatus as LiveData<LoadingStatus>
    val navToGiftSendingEvent = _navToGiftSendingEvent as LiveData<Event<PendingProduct>>
    val navToCouponListEvent = _navToCouponListEvent as LiveData<Event<Unit>>
    val purchaseSuccessfullyEvent = _purchaseSuccessfullyEvent as LiveData<Event<Int>>
    val navToDonateSuccessfullyEvent = _navToDonateSuccessfullyEvent as LiveData<Event<PendingProduct>>
    val showConfirmDialogEvent = _showConfirmDialogEvent as LiveData<Event<PendingProduct>>
    val product = _product as LiveData<Product>

    init {
        // Remaining balance is the card's credit of the product's price unit type minus the price,
        // with a missing credit or price counted as zero; for example 120 credit and a price of
        // 150 gives -30. With no product loaded, remain keeps its last value.
        val calculateRemaining = {
            _product.value?.let { product ->
                val amount = (selectedCard.value?.getCreditByType(product.priceUnitType)?.creditAmount ?: 0f)
                val result = amount - (product.price ?: 0f)
                remain.value = result
            }
        }
        remain.addSource(selectedCard) { calculateRemaining() }
        remain.addSource(_product) { calculateRemaining() }

        // Limit statuses map to their own messages; any other status clears the alert to null.
        alertStatus.addSource(_product) {
            val status = when (it.redeemStatus) {
                RedeemStatus.LIMIT_QUOTA -> R.string.alert_redeem_product_limit_quota
                RedeemStatus.LIMIT_PURCHASE -> R.string.alert_redeem_product_limit_purchase
                else -> null
            }
            alertStatus.value = status
        }
        // Only products whose status is ALLOW are re-evaluated from the balance, so a limit
        // message set from the product source is not overwritten here; a negative balance picks a
        // message by credit type, and zero or more clears it.
        alertStatus.addSource(remain) {
            _product.value?.let { product ->
                if (it != null && product.redeemStatus == RedeemStatus.ALLOW) {
                    val status = if (it < 0) {
                        when (product.priceUnitType) {
                            CreditType.JOYCASH -> R.string.alert_redeem_product_not_enough_cash
                            CreditType.JOYPOINT -> R.string.alert_redeem_product_not_enough_point
                            else -> R.string.alert_redeem_product_unexpected_problem
                        }
                    } else {
                        null
                    }
                    alertStatus.value = status
                }
            }
        }
    }


    fun setProduct(id: Int?) {
        id?.let {
            // A null lookup result leaves the current product in place, and this overload never
            // builds the pending product.
            productRepository.getProductByIdSync(it)?.let { _product.value = it }
        }
    }

    fun setProduct(product: Product?) {
        product?.let {
            _product.value = product
            _pendingProduct =
                PendingProduct(id = product.id, name = product.name, price = product.price, imgUrl = product.imgUrl, creditType = product.priceUnitType)
        }
    }

    fun purchaseProduct(product: PendingProduct?) {
        // Without a selected card token the call does nothing, not even showing the loading state.
        cardRepository.getSelectedCardSync()?.token?.let { token ->
            _loadingStatus.value = LoadingStatus.PROCESSING
            if (product != null) {
                // Work runs on the IO dispatcher, so every LiveData update inside uses postValue.
                viewModelScope.launch(Dispatchers.IO) {
                    productRepository.callPurchaseProduct(token, product)?.let {
                        // Each step passes its data on only on SUCCESS; ERROR posts the response
                        // alert and ends the chain, and any other state ends it silently.
                        when (it.state) {
                            State.SUCCESS -> it.data as Payment?
                            State.ERROR -> {
                                _alert.postValue(Event(it.alert))
                                null
                            }

                            else -> null
                        }?.let {
                            // The Payment from the purchase call is what the pay call receives,
                            // and only its shopCartId is used afterwards.
                            productRepository.callPayProduct(token, it)?.let {
                                when (it.state) {
                                    State.SUCCESS -> it.data as PayResponse?
                                    State.ERROR -> {
                                        _alert.postValue(Event(it.alert))
                                        null
                                    }

                                    else -> null
                                }
                            }
                        }?.shopCartId?.let { shopCartId ->
                            couponRepository.callMarkReadCoupon(token, shopCartId)?.let {
                                when (it.state) {
                                    State.SUCCESS -> it.data
                                    State.ERROR -> {
                                        // Marking the coupon as read failed, so lead the user to the coupon list
                                        _navToCouponListEvent.postValue(Event(Unit))
                                        null
                                    }

                                    else -> null
                                }
                            }
                            // The outcome events are posted whenever a shopCartId came back,
                            // whatever the mark-read call returned, so a mark-read error can post
                            // both the coupon list event and a purchase success event.
                            product.categoryType?.let {
                                when (it) {
                                    ProductCategoryType.COUPON_REDEEM,
                                    ProductCategoryType.COUPON_BUY ->
                                        _purchaseSuccessfullyEvent.postValue(Event(shopCartId))

                                    // Donations carry the pending product to the success screen
                                    // instead of the cart id.
                                    ProductCategoryType.DONATE ->
                                        _navToDonateSuccessfullyEvent.postValue(Event(product))

                                    else -> Unit
                                }
                            }
                        }
                    }

                    // Posted after the chain ends, whether it succeeded or stopped early.
                    _loadingStatus.postValue(LoadingStatus.FINISHED)
                }
            }
        }
    }

    /**
     * Emits the pending product with the selected card account's full name as buyer; nothing
     * happens if the category, pending product, selected card or account is missing.
     */
    fun navToGiftSending(categoryType: ProductCategoryType?) {
        categoryType?.let {
            _pendingProduct?.let { product ->
                getSelectedCardSync()?.let {
                    it.account?.let { account ->
                        _navToGiftSendingEvent.value = Event(product.copy(buyerName = account.fullName, categoryType = categoryType))
                    }
                }
            }
        }
    }

    /**
     * Same preconditions as navToGiftSending, but the account holder is both buyer and receiver,
     * with the account phone number as the receiver's mobile.
     */
    fun showConfirmDialog(categoryType: ProductCategoryType?) {
        categoryType?.let {
            _pendingProduct?.let { product ->
                getSelectedCardSync()?.let {
                    it.account?.let { account ->
                        _showConfirmDialogEvent.value = Event(product.copy(
                            buyerName = account.fullName,
                            categoryType = categoryType,
                            receiverName = account.fullName,
                            receiverMobileNo = account.phoneNo
                        ))
                    }
                }
            }
        }
    }

}
