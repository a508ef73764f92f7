package com.t2p.developer.snp.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.common.Alert
import com.t2p.developer.snp.v2.model.common.Result
import com.t2p.developer.snp.v2.util.extension.getAlert

/**
 * Base of the v2 view models: one alert stream that screens observe with an EventObserver, so an
 * alert is shown once.
 */
abstract class BaseViewModel : ViewModel() {

    protected val _alert = MutableLiveData<Event<Alert>>()
    val alert: LiveData<Event<Alert>>
        get() = _alert

    protected fun getAlert(result: Result<*>): Alert = result.getAlert()
}
