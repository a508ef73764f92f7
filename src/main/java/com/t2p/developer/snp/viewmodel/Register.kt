/*
 * Four constants naming registration methods: card, identity, email and Facebook.
 */
package com.t2p.developer.snp.viewmodel

enum class Register {
    CARD, IDENTITY, EMAIL, FACEBOOK
}
