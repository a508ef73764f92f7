/*
 * Four constants naming dialog kinds: default, success, failure and warning.
 */
package com.t2p.developer.snp.viewmodel

enum class DialogType {
    DEFAULT, SUCCESS, FAIL, WARNING
}
