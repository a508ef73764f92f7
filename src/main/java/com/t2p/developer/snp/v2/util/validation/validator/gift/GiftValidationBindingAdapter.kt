package com.t2p.developer.snp.v2.util.validation.validator.gift

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.t2p.developer.snp.tools.util.extension.isValidPhoneNumber
import com.t2p.developer.snp.v2.data.error.gift.GiftError
import com.t2p.developer.snp.v2.util.widget.edittext.ValidatableEditText

/**
 * Waiting time after the last change before a field is checked, so typing is not interrupted.
 */
private const val VALIDATE_DELAY = 500L

/**
 * Checks the receiver's mobile number (spaces from the phone formatter ignored): it is required
 * and must be a valid phone number.
 */
@BindingAdapter(value = ["validateReceiverMobileNo", "validateStatusAttrChanged"], requireAll = false)
fun validateReceiverMobileNo(view: ValidatableEditText, mobileNo: String?, listener: InverseBindingListener?) {
    view.validate(mobileNo, listener) {
        val number = mobileNo.orEmpty().replace(" ", "")
        when {
            number.isEmpty() -> GiftError.EMPTY_RECEIVER_MOBILE_NO
            !number.isValidPhoneNumber() -> GiftError.INVALID_RECEIVER_MOBILE_NO
            else -> null
        }
    }
}

/**
 * The receiver's name is required.
 */
@BindingAdapter(value = ["validateReceiverName", "validateStatusAttrChanged"], requireAll = false)
fun validateReceiverName(view: ValidatableEditText, name: String?, listener: InverseBindingListener?) {
    view.validate(name, listener) {
        when {
            name.isNullOrBlank() -> GiftError.EMPTY_RECEIVER_NAME
            else -> null
        }
    }
}

/**
 * Runs the check once the text has been still for VALIDATE_DELAY, stores the result in the view
 * and reports it through the listener. The error text is shown only once the field has had a
 * value, so an untouched form shows no errors.
 */
private fun ValidatableEditText.validate(text: String?, listener: InverseBindingListener?, check: () -> GiftError?) {
    validateHandler.removeCallbacksAndMessages(null)
    validateHandler.postDelayed({
        val error = check()
        isValid = error == null
        if (text != null) {
            setError(error?.getAlertMessage(context))
        }
        listener?.onChange()
    }, VALIDATE_DELAY)
}
