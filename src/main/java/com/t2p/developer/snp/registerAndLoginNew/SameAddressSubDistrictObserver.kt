/*
 * Drives the sub-district field: a true same-address flag copies the validated current address
 * sub-district, and false restores the initial home address sub-district value.
 */
package com.t2p.developer.snp.registerAndLoginNew

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class SameAddressSubDistrictObserver(
    private val data: MediatorLiveData<String>,
    private val model: RegisterViewModel
) : Observer<Boolean> {

    override fun onChanged(isSameAddress: Boolean) {
        data.value = if (isSameAddress) {
            model.validatedCurrentAddress.subDistrict
        } else {
            model.initHomeAddress.subDistrict
        }
    }
}
