/*
 * Turns the zero-based current step into a label such as 2/5 for step 1 of five flow fragments.
 * Steps outside that range leave the label unchanged.
 */
package com.t2p.developer.snp.registerAndLoginNew

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class StepLabelObserver(
    private val data: MediatorLiveData<String>,
    private val model: RegisterViewModel
) : Observer<Int> {

    override fun onChanged(step: Int) {
        if (step > -1 && step < model.getFlowFragments().size) {
            data.value = "${step + 1}/${model.getFlowFragments().size}"
        }
    }
}
