/*
 * Two KYC update modes: the default one and unknown nationality.
 */
package com.t2p.developer.snp.v2.data.flow

enum class KYCUpdate { DEFAULT, UNKNOWN_NATIONALITY }
