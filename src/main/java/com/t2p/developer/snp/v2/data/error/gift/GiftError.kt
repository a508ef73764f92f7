/*
 * Enumerates gift-form validation errors, each pairing a numeric code, an optional alert string
 * resource and a fallback English message through the Error interface.
 */
package com.t2p.developer.snp.v2.data.error.gift

import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.data.error.Error

enum class GiftError(
    override val code: Int,
    override val alertMsgRes: Int?,
    override val defMsg: String
) : Error {
    /**
     * This entry and the next share code 2000, so only the entry itself, not the code, tells an
     * empty number from an invalid one.
     */
    EMPTY_RECEIVER_MOBILE_NO(code = 2000, alertMsgRes = R.string.error_gift_receiver_phone_empty, defMsg = "Receiver Mobile Phone No. is required."),
    INVALID_RECEIVER_MOBILE_NO(code = 2000, alertMsgRes = R.string.error_gift_receiver_phone_invalid, defMsg = "Receiver Mobile Phone No. is invalid."),
    EMPTY_RECEIVER_NAME(code = 2001, alertMsgRes = R.string.error_gift_receiver_name_empty, defMsg = "Receiver Name is required.");
}
