/*
 * Card-token failure whose fixed message reports KYC as not verified.
 */
package com.t2p.developer.snp.v2.data.exception.kyc

class UnverifiedKYCException : CardTokenException("KYC is not verified")
