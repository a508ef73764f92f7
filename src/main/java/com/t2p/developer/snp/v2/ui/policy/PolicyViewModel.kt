/*
 * Fetches the policy text and submits acceptance of it through AgreementRepository, exposing the
 * text, the progress and the outcome as LiveData. init stores the group token that acceptPolicy
 * needs later. initPolicy and acceptPolicy each set a status to PROCESSING on the calling thread,
 * run the repository call on Dispatchers.IO, and post the result back. Fetch progress goes to
 * policyLoadingStatus and accept progress goes to loadingStatus, so the two can be shown
 * separately. Errors are turned into an alert event through getAlert and posted to _alert.
 */
package com.t2p.developer.snp.v2.ui.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.repository.agreement.AgreementRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.api.response.policy.PolicyResponse
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.util.extension.getAlert
import com.t2p.developer.snp.v2.util.extension.init

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PolicyViewModel(
    private val agreementRepository: AgreementRepository
) : BaseViewModel() {

    /**
     * Null until init is called. While it is still null, acceptPolicy skips the repository and
     * reports isAccepted instead.
     */
    private var groupToken: String? = null

    val policy: MutableLiveData<String> = MutableLiveData<String>().init("")
    val isAccepted: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    val policyLoadingStatus: MutableLiveData<LoadingStatus> = MutableLiveData<LoadingStatus>().init(LoadingStatus.IDLE)

    private val _loadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> get() = _loadingStatus

    private val _isPolicyAcceptedSuccessfully: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    val isPolicyAcceptedSuccessfully: LiveData<Boolean> get() = _isPolicyAcceptedSuccessfully

    fun init(groupToken: String?) {
        this.groupToken = groupToken
    }

    /**
     * Clears both the local choice and the reported outcome, so an observer of
     * isPolicyAcceptedSuccessfully does not react again to an earlier true.
     */
    fun resetAcceptance() {
        this.isAccepted.value = false
        _isPolicyAcceptedSuccessfully.value = false
    }

    fun initPolicy() {
        callGetPolicy()
    }

    fun acceptPolicy() {
        callAcceptPolicy()
    }

    private fun callGetPolicy() {
        // Set with value rather than postValue, so this must run on the main thread. Inside the IO
        // coroutine only postValue may be used.
        policyLoadingStatus.value = LoadingStatus.PROCESSING
        viewModelScope.launch(Dispatchers.IO) {
            val result = agreementRepository.callGetPolicy()
            // A null result, or a state other than SUCCESS or ERROR, posts nothing, so the status
            // stays PROCESSING.
            if (result != null) {
                when (result.state) {
                    State.SUCCESS -> {
                        val response = result.data as PolicyResponse?
                        policy.postValue(response?.policy)
                        policyLoadingStatus.postValue(LoadingStatus.FINISHED)
                    }
                    State.ERROR -> {
                        _alert.postValue(Event(getAlert(result)))
                        policyLoadingStatus.postValue(LoadingStatus.FINISHED)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun callAcceptPolicy() {
        groupToken?.let {
            _loadingStatus.value = LoadingStatus.PROCESSING
            viewModelScope.launch(Dispatchers.IO) {
                val result = agreementRepository.callAcceptPolicy(it)
                if (result != null) {
                    when (result.state) {
                        State.SUCCESS -> {
                            _isPolicyAcceptedSuccessfully.postValue(true)
                            _loadingStatus.postValue(LoadingStatus.FINISHED)
                        }
                        State.ERROR -> {
                            _isPolicyAcceptedSuccessfully.postValue(false)
                            _alert.postValue(Event(getAlert(result)))
                            _loadingStatus.postValue(LoadingStatus.FINISHED)
                        }
                        else -> {
                        }
                    }
                }
            }
        } ?: run {
            // Without a group token, report the local acceptance state instead
            _isPolicyAcceptedSuccessfully.postValue(isAccepted.value)
        }
    }
}
