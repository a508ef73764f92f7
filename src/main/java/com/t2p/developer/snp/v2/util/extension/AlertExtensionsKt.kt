package com.t2p.developer.snp.v2.util.extension

import com.t2p.developer.snp.v2.model.common.Alert
import com.t2p.developer.snp.v2.model.common.Result

/**
 * Property form of getAlert(): the result's code and message as an Alert.
 */
val <T> Result<T>.alert: Alert
    get() = getAlert()
