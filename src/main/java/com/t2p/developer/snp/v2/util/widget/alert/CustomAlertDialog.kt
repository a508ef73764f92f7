package com.t2p.developer.snp.v2.util.widget.alert

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.t2p.developer.snp.R

/**
 * Alert dialog of the v2 screens, on the same layout as CustomConsentAlertDialog. Title, text,
 * image and negative button stay hidden until set; each setter returns this so calls can be
 * chained. Texts are a CharSequence or a string resource id.
 */
class CustomAlertDialog(context: Context) : Dialog(context, R.style.AppDialog) {

    private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
    private val tvSupportText get() = findViewById<TextView>(R.id.tvSupportText)
    private val ivDrawable get() = findViewById<AppCompatImageView>(R.id.ivDrawable)
    private val btnPositive get() = findViewById<AppCompatButton>(R.id.btnPositive)
    private val btnNegative get() = findViewById<AppCompatButton>(R.id.btnNegative)

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.alert_dialog_consent)

        tvTitle.visibility = View.GONE
        tvSupportText.visibility = View.GONE
        ivDrawable.visibility = View.GONE
        btnNegative.visibility = View.GONE

        // Until a button is set, the dialog offers a plain OK that dismisses it.
        btnPositive.setText(R.string.ok)
        btnPositive.setOnClickListener { dismiss() }
        btnNegative.setOnClickListener { dismiss() }
    }

    private fun TextView.showText(text: Any?) {
        when (text) {
            is CharSequence -> this.text = text
            is Int -> this.text = context.getText(text)
        }
        visibility = View.VISIBLE
    }

    fun setTitleText(text: Any?): CustomAlertDialog {
        tvTitle.showText(text)
        return this
    }

    fun setSupportingText(text: Any?): CustomAlertDialog? {
        tvSupportText.showText(text)
        return this
    }

    fun setDrawable(@DrawableRes drawable: Int): CustomAlertDialog {
        ivDrawable.setImageResource(drawable)
        ivDrawable.visibility = View.VISIBLE
        return this
    }

    /**
     * The event runs first; the dialog is dismissed after it.
     */
    fun setPositiveButton(event: (dialog: CustomAlertDialog, view: View) -> Unit): CustomAlertDialog {
        btnPositive.visibility = View.VISIBLE
        btnPositive.setOnClickListener {
            event(this, it)
            dismiss()
        }
        return this
    }

    fun setPositiveButton(text: Any?, event: (dialog: CustomAlertDialog, view: View) -> Unit): CustomAlertDialog {
        btnPositive.showText(text)
        return setPositiveButton(event)
    }

    fun setNegativeButton(text: Any?, event: (dialog: CustomAlertDialog, view: View) -> Unit): CustomAlertDialog {
        btnNegative.showText(text)
        btnNegative.setOnClickListener {
            event(this, it)
            dismiss()
        }
        return this
    }

    companion object {
        /**
         * Null when there is no context, e.g. a fragment no longer attached.
         */
        @JvmStatic
        fun with(context: Context?): CustomAlertDialog? {
            return if (context != null) CustomAlertDialog(context) else null
        }
    }
}
