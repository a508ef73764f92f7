/*
 * Holds the send-gift form state: the receiver's name, mobile number and message, plus flags that
 * the phone number and the name are valid. The form counts as valid only when both flags are true.
 * The UI requests navigation through two event LiveData values: one to pick a contact, and one to
 * move to the confirm step with a pending product that carries the form values.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift

import android.os.Build
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.product.PendingProduct
import com.t2p.developer.snp.v2.util.extension.addSources
import com.t2p.developer.snp.v2.util.extension.init

class RedemptionSendGiftViewModel : BaseViewModel() {

    val receiverName = MutableLiveData<String>()

    val receiverMobileNo = MutableLiveData<String>()

    val message = MutableLiveData<String>()

    /**
     * Tracks the message's character count, recomputed whenever message changes; for example,
     * "Hi!" gives 3.
     */
    val messageLength = MediatorLiveData<Int>().init(0).apply {
        addSource(message) {
            value = it.length
        }
    }

    val isValidReceiverPhoneNo = MutableLiveData<Boolean>()

    val isValidReceiverName = MutableLiveData<Boolean>()

    /**
     * Recomputed by validateForm from the callback registered on both validity sources, so it
     * reflects the latest pair of flags.
     */
    val isValidForm = MediatorLiveData<Boolean>().apply {
        addSources({ value = validateForm() }, isValidReceiverPhoneNo, isValidReceiverName)
    }

    val navToConfirmEvent: LiveData<Event<PendingProduct>> get() = _navToConfirmEvent
    private val _navToConfirmEvent = MutableLiveData<Event<PendingProduct>>()

    val navToContactsEvent: LiveData<Event<Unit>> get() = _navToContactEvent
    private val _navToContactEvent = MutableLiveData<Event<Unit>>()

    fun navToContacts() {
        _navToContactEvent.value = Event(Unit)
    }

    fun navToConfirm(product: PendingProduct?) {
        product?.let {
            // copy leaves the caller's product unchanged, and a null product sends no event.
            // Spaces are removed from the number, so "081 234 5678" is sent as "0812345678".
            _navToConfirmEvent.value = Event(
                product.copy(
                    receiverName = receiverName.value,
                    receiverMobileNo = receiverMobileNo.value?.replace(" ", ""),
                    messageToReceiver = message.value
                )
            )
        }
    }

    fun setReceiverContact(phoneNo: String?, name: String?) {
        // Spaces are stripped before formatting, and a null number or name becomes an empty string
        // rather than null.
        val phone = phoneNo.orEmpty().replace(" ", "")
        // From Lollipop on, the number is formatted using Thai ("TH") rules; older versions use
        // the one-argument overload.
        receiverMobileNo.value = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> PhoneNumberUtils.formatNumber(phone, "TH")
            else -> PhoneNumberUtils.formatNumber(phone)
        }

        receiverName.value = name.orEmpty()
    }

    private fun validateForm(): Boolean {
        // Elvis binds tighter than &&, so each flag defaults to false when unset; for example,
        // phone true and name null gives false.
        return isValidReceiverPhoneNo.value ?: false &&
                isValidReceiverName.value ?: false
    }
}
