package com.t2p.developer.snp.v2.util.extension

import org.threeten.bp.LocalDateTime

/**
 * Property form of getMillis(): epoch milliseconds at the current offset.
 */
val LocalDateTime.millis: Long
    get() = getMillis()
