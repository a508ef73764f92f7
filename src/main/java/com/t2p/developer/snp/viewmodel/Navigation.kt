/*
 * Maps its single constant, OTP, to a fragment name returned by page().
 */
package com.t2p.developer.snp.viewmodel

enum class Navigation(private val fragmentName: String) {
    OTP("FragmentOTPVerifyPage");

    fun page() = fragmentName
}
