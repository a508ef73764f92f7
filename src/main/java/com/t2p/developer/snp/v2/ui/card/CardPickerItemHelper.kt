/*
 * An empty singleton object; it declares no state or functions.
 */
package com.t2p.developer.snp.v2.ui.card

object CardPickerItemHelper
