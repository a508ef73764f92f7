/*
 * Exposes a read-only navigation event. navToMain pushes a new Event, which the success fragment
 * observes to return to RedemptionActivity.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.wrapper.event.Event

class RedemptionSendGiftSuccessViewModel : BaseViewModel() {

    private val _navToMainEvent = MutableLiveData<Event<Unit>>()
    val navToMainEvent: LiveData<Event<Unit>>
        get() = _navToMainEvent

    fun navToMain() {
        // setValue must be called on the main thread. Each call wraps a fresh Event, so repeated
        // calls post repeated values.
        _navToMainEvent.value = Event(Unit)
    }
}
