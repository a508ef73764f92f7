/*
 * Exposes a navigate-to-main signal: navToMain sets a fresh Event wrapping Unit, and the fragment
 * observes the read-only LiveData.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.donate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.wrapper.event.Event

class RedemptionDonateSuccessViewModel : BaseViewModel() {

    private val _navToMainEvent = MutableLiveData<Event<Unit>>()
    val navToMainEvent: LiveData<Event<Unit>> get() = _navToMainEvent

    fun navToMain() {
        // Assigning value has to happen on the main thread.
        _navToMainEvent.value = Event(Unit)
    }
}
