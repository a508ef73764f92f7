/*
 * Names the four app flows: pre-login, post-login, registration and settings.
 */
package com.t2p.developer.snp.v2.data.flow

enum class AppFlow { PRE_LOGIN, POST_LOGIN, REGISTER, SETTINGS }
