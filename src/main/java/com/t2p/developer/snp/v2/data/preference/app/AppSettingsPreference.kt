/*
 * Declares the app's display language as a readable and writable string setting.
 */
package com.t2p.developer.snp.v2.data.preference.app

interface AppSettingsPreference {

	var language: String
}
