package com.t2p.developer.snp.v2.util.validation

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.t2p.developer.snp.v2.util.widget.edittext.ValidatableEditText

/**
 * Two-way "validateStatus" of a ValidatableEditText: whether its last validation passed. A field
 * not validated yet reads as false.
 */
@InverseBindingAdapter(attribute = "validateStatus")
fun getValidateStatus(view: ValidatableEditText): Boolean {
    return view.isValid ?: false
}

@BindingAdapter("validateStatus")
fun setValidateStatus(view: ValidatableEditText, status: Boolean) {
    if (view.isValid != status) {
        view.isValid = status
    }
}
