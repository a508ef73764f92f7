/*
 * Drives the district field: a true same-address flag copies the validated current address
 * district, and false restores the initial home address district, overwriting whatever the field
 * held.
 */
package com.t2p.developer.snp.registerAndLoginNew

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class SameAddressDistrictObserver(
    private val data: MediatorLiveData<String>,
    private val model: RegisterViewModel
) : Observer<Boolean> {

    override fun onChanged(isSameAddress: Boolean) {
        data.value = if (isSameAddress) {
            model.validatedCurrentAddress.district
        } else {
            model.initHomeAddress.district
        }
    }
}
