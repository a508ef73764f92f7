/*
 * Turns a login request from the view into a navigation event: navToLogin posts a new Event
 * wrapping Unit, which NoSessionFragment observes through the read-only navToLoginEvent.
 */
package com.t2p.developer.snp.v2.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.wrapper.event.Event

class NoSessionViewModel : BaseViewModel() {

    private val _navToLoginEvent = MutableLiveData<Event<Unit>>()
    val navToLoginEvent: LiveData<Event<Unit>> = _navToLoginEvent

    fun navToLogin() {
        _navToLoginEvent.value = Event(Unit)
    }
}
