/*
 * Sends a pending gift product using the selected card's token. It first purchases the product to
 * obtain a Payment, then pays that payment, and on success posts an event holding a bundle for the
 * success screen. Loading status is set to PROCESSING before the background coroutine starts and
 * is posted as FINISHED on each return path inside it. Errors from either repository call are
 * posted as alerts.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.t2p.developer.snp.v2.data.repository.card.CardRepository
import com.t2p.developer.snp.v2.data.repository.product.ProductRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.Payment
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.ui.card.BaseCardViewModel
import com.t2p.developer.snp.v2.util.extension.alert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedemptionSendGiftConfirmViewModel(
    private val productRepository: ProductRepository,
    cardRepository: CardRepository
) : BaseCardViewModel(cardRepository) {
    private val _navToSentSuccessfullyEvent = MutableLiveData<Event<Bundle>>()
    private val _loadingStatus = MutableLiveData<LoadingStatus>()

    val navToSentSuccessfullyEvent: LiveData<Event<Bundle>>
        get() = _navToSentSuccessfullyEvent
    val loadingStatus: LiveData<LoadingStatus>
        get() = _loadingStatus

    /**
     * Does nothing when product is null, so no loading status or alert is emitted in that case.
     */
    fun confirmSendGift(product: PendingProduct?) {
        if (product != null) {
            callSendGift(product)
        }
    }

    private fun callSendGift(product: PendingProduct?) {
        // Without a selected card or a card token, the method returns silently and leaves loading
        // status unchanged.
        val card = getSelectedCardSync()
        if (card != null) {
            val token = card.token
            if (token != null) {
                // This is set synchronously, which LiveData allows only on the main thread.
                // Updates inside the IO coroutine must therefore use postValue.
                _loadingStatus.value = LoadingStatus.PROCESSING
                if (product != null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val processResult = productRepository.callPurchaseProduct(token, product)
                        // A null purchase result ends the flow without any alert.
                        if (processResult == null) {
                            _loadingStatus.postValue(LoadingStatus.FINISHED)
                            return@launch
                        }
                        // ERROR posts the repository's alert. Any other non-SUCCESS state, or
                        // SUCCESS with null data, falls into run, which finishes loading and stops
                        // before payment.
                        val payment = when (processResult.state) {
                            State.SUCCESS -> processResult.data as Payment?
                            State.ERROR -> {
                                _alert.postValue(Event(processResult.alert))
                                null
                            }
                            else -> null
                        } ?: run {
                            _loadingStatus.postValue(LoadingStatus.FINISHED)
                            return@launch
                        }

                        // Pays the Payment returned by the purchase step, using the same card
                        // token.
                        val paymentResult = productRepository.callPayProduct(token, payment)
                        if (paymentResult != null) {
                            // Only SUCCESS triggers navigation. A null result or any state other
                            // than ERROR ends without an alert.
                            when (paymentResult.state) {
                                State.SUCCESS -> invokeSentSuccessfullyEvent(product)
                                State.ERROR -> _alert.postValue(Event(paymentResult.alert))
                                else -> {
                                }
                            }
                        }
                        // Reached whether payment succeeded, failed or returned null.
                        _loadingStatus.postValue(LoadingStatus.FINISHED)
                    }
                }
            }
        }
    }

    /**
     * The keys match those written by ActionNavToSendGiftSuccess, so this bundle lines up with the
     * success screen's arguments.
     */
    private fun invokeSentSuccessfullyEvent(product: PendingProduct) {
        _navToSentSuccessfullyEvent.postValue(
            Event(
                bundleOf(
                    "productName" to product.name,
                    "receiverName" to product.receiverName,
                    "receiverMobileNo" to product.receiverMobileNo
                )
            )
        )
    }
}
