/*
 * Open base exception for card-token failures; subclasses fix the message.
 */
package com.t2p.developer.snp.v2.data.exception.kyc

open class CardTokenException(message: String) : Exception(message)
