package com.t2p.developer.snp.tools.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardHelper {

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hide(activity: Activity, editText: EditText) {
        inputMethodManager(activity).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun show(activity: Activity, editText: EditText) {
        editText.requestFocus()
        inputMethodManager(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard of whichever view has focus; with none, the window's decor view is used.
     */
    fun hideCurrent(activity: Activity) {
        val view: View = activity.currentFocus ?: activity.window.decorView
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
