/*
 * Names the two registration kinds, THAI and FOREIGNER.
 */
package com.t2p.developer.snp.registerAndLoginNew

enum class RegisterNewType{
    THAI,
    FOREIGNER,
}
