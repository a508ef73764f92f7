package com.t2p.developer.snp.registerAndLoginNew

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class SameAddressLine1Observer(
    private val data: MediatorLiveData<String>,
    private val model: RegisterViewModel
) : Observer<Boolean> {

    override fun onChanged(isSameAddress: Boolean) {
        data.value = if (isSameAddress) {
            model.validatedCurrentAddress.addressLine1
        } else {
            model.initHomeAddress.addressLine1
        }
    }
}
