/*
 * An AppCompatEditText that also holds a nullable validity flag, starting as null, and its own
 * Handler.
 */
package com.t2p.developer.snp.v2.util.widget.edittext

import android.content.Context
import android.os.Handler
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class ValidatableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    var isValid: Boolean? = null
    /**
     * Handler() with no looper binds to the looper of the constructing thread.
     */
    val validateHandler = Handler()
}
