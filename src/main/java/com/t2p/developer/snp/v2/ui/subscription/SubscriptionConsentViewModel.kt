/*
 * Backs the subscription consent screen with four channel toggles (sms, email, post,
 * notification), fetches the saved consent for a group token and keeps it as a baseline. init must
 * run first, because both repository calls need the token and skip silently without it.
 * initConsent loads the baseline and overwrites the toggles. updateConsent then either reports
 * success with no request, raises a confirmation flag that the UI answers by calling
 * forceUpdateConsent, or sends the toggles. Network work runs on the IO dispatcher and reports
 * back only through postValue.
 */
package com.t2p.developer.snp.v2.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.flow.AppFlow
import com.t2p.developer.snp.v2.data.repository.subscription.SubscriptionRepository
import com.t2p.developer.snp.v2.data.wrapper.event.Event
import com.t2p.developer.snp.v2.model.api.response.subscription.SubscriptionConsentResponse
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.subscription.SubscriptionConsent
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.util.extension.getAlert
import com.t2p.developer.snp.v2.util.extension.init
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionConsentViewModel(
    private val subscriptionRepository: SubscriptionRepository
): BaseViewModel() {

    /**
     * While this is null, both service calls do nothing and post no state.
     */
    private var groupToken: String? = null
    var appFlow: AppFlow? = null
        private set

    /**
     * Two-way toggles that start at true until a fetched consent replaces them.
     */
    val sms: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    val email: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    val post: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    val notification: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)

    private val _isSubscriptionReceived = MutableLiveData<Boolean>().init(false)
    val isSubscriptionReceived: LiveData<Boolean>
        get() = _isSubscriptionReceived

    private val _isSubscriptionUpdatedSuccessfully = MutableLiveData<Boolean>().init(false)
    val isSubscriptionUpdatedSuccessfully: LiveData<Boolean>
        get() = _isSubscriptionUpdatedSuccessfully

    private val _isRequireUpdateConfirmation = MutableLiveData<Boolean>().init(false)
    val isRequireUpdateConfirmation: LiveData<Boolean>
        get() = _isRequireUpdateConfirmation

    private val _loadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus>
        get() = _loadingStatus

    /**
     * Baseline from the last successful fetch. It stays null until a consent arrives, so any
     * toggle values then count as changed.
     */
    private var initConsent : SubscriptionConsent? = null
    private var isConsentChanged = false

    fun init(groupToken: String?, appFlow: AppFlow?){
        this.groupToken = groupToken
        this.appFlow = appFlow
    }

    fun initConsent(){
        callGetSubscriptionConsent()
    }

    /**
     * For example, with a baseline of all true and email turned off, the toggles differ. Outside
     * the SETTINGS flow, if they also differ from the no-argument SubscriptionConsent(), the
     * confirmation flag is raised and nothing is sent.
     */
    fun updateConsent(){
        val isConsentChanged = isConsentChanged()
        if(isConsentChanged){
            if(isRequireConfirmChange() && appFlow != AppFlow.SETTINGS){
                _isRequireUpdateConfirmation.value = true
            }else{
                callUpdateSubscriptionConsent()
            }
        } else {
            // No request is made when nothing changed, but observers still see success.
            _isSubscriptionUpdatedSuccessfully.value = true
        }
    }

    /**
     * Skips both the change check and the confirmation check.
     */
    fun forceUpdateConsent(){
        callUpdateSubscriptionConsent()
    }

    fun isConsentChanged(): Boolean{
        // Compares by SubscriptionConsent equality and passes null toggle values as they are,
        // unlike the update call, which turns null into true.
        return initConsent != SubscriptionConsent(sms.value,email.value,post.value,notification.value)
    }

    private fun isRequireConfirmChange(): Boolean{
        return SubscriptionConsent(sms.value,email.value,post.value,notification.value) != SubscriptionConsent()
    }

    //======================================== Service Function ===================================
    private fun callGetSubscriptionConsent(){
        // With no token, isSubscriptionReceived stays at its initial false and no alert is posted.
        groupToken?.let { token ->
            viewModelScope.launch(Dispatchers.IO) {
                val result = subscriptionRepository.callGetSubscriptionConsent(token)
                // A null result, or a state other than SUCCESS or ERROR, posts nothing.
                if (result != null) {
                    when (result.state) {
                        State.SUCCESS -> {
                            // Null data still marks the consent as received, but leaves the
                            // baseline and toggles untouched.
                            val response = result.data as SubscriptionConsentResponse?
                            initConsent(response?.consent)
                            _isSubscriptionReceived.postValue(true)
                        }
                        State.ERROR -> {
                            _isSubscriptionReceived.postValue(false)
                            _alert.postValue(Event(result.getAlert()))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun callUpdateSubscriptionConsent(){
        groupToken?.let { token ->
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is needed because this coroutine runs off the main thread.
                _loadingStatus.postValue(LoadingStatus.PROCESSING)

                // Null toggles are sent as true.
                val consent = SubscriptionConsent(
                    sms.value ?: true,
                    email.value ?: true,
                    post.value ?: true,
                    notification.value ?: true
                )
                val result = subscriptionRepository.callUpdateSubscriptionConsent(token,consent)
                // A null result or another state leaves the loading status at PROCESSING.
                if (result != null) {
                    when (result.state) {
                        State.SUCCESS -> {
                            _loadingStatus.postValue(LoadingStatus.FINISHED)
                            _isSubscriptionUpdatedSuccessfully.postValue(true)
                        }
                        State.ERROR -> {
                            _loadingStatus.postValue(LoadingStatus.FINISHED)
                            _isSubscriptionUpdatedSuccessfully.postValue(false)
                            _alert.postValue(Event(result.getAlert()))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    //======================================== Local Function =====================================
    private fun initConsent(consent: SubscriptionConsent?){
        // The baseline is set at once, while the toggles change only when the posted values reach
        // the main thread.
        if(consent != null){
            initConsent = consent
            sms.postValue(consent.sms)
            email.postValue(consent.email)
            post.postValue(consent.post)
            notification.postValue(consent.notification)
        }
    }
}
