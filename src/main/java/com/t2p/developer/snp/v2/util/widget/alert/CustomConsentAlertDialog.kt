/*
 * Builds a non-cancelable consent alert from one fixed layout with a title, supporting text, an
 * optional tinted image and up to two buttons. Callers get an instance from with() and then chain
 * setters. Each setter looks up a view by id, changes its text, colour or visibility, and returns
 * the dialog. Text setters accept either a String or a string resource Int. Both buttons dismiss
 * the dialog by default, and a click handler passed to a button setter runs before that dismissal.
 */
package com.t2p.developer.snp.v2.util.widget.alert

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.t2p.developer.snp.R

class CustomConsentAlertDialog(context: Context) :
    Dialog(context, R.style.AppDialog) {

    init {
        // The transparent window background means only the layout's own background is drawn, not
        // the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This must run before setContentView below, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog; only a button click or a
        // dismiss() call does.
        setCancelable(false)

        setContentView(R.layout.alert_dialog_consent)

        // The image and the negative button start hidden; setDrawable and the negative-button
        // setters make them visible again.
        findViewById<AppCompatImageView>(R.id.ivDrawable).visibility = View.GONE

        findViewById<AppCompatButton>(R.id.btnNegative).visibility = View.GONE

        // These default handlers only dismiss the dialog; the event overloads of the button
        // setters replace them.
        findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
            this.dismiss()
        }

        findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * The title goes into the layout's tvTitle rather than the window title, since the window has
     * no title feature, and every call makes that view visible.
     */
    override fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
    }

    override fun setTitle(titleId: Int) {
        findViewById<TextView>(R.id.tvTitle).text = context.getText(titleId)
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
    }

    /**
     * The overload is chosen by runtime type: setTitleText("Terms") shows the literal, while
     * setTitleText(R.string.x) loads the resource. Null or any other type leaves the title
     * untouched.
     */
    fun setTitleText(text: Any?): CustomConsentAlertDialog {
        if (text is String) setTitle(text)
        if (text is Int) setTitle(text)
        return this
    }

    fun setTitleTextColor(@ColorRes textColor: Int): CustomConsentAlertDialog {
        findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(context, textColor))
        return this
    }

    fun setTitleText(text: Any?, @ColorRes textColor: Int) = setTitleText(text).setTitleTextColor(textColor)

    /**
     * The view is made visible before the type check, so null or an unsupported type shows it with
     * whatever text it already holds.
     */
    fun setSupportingText(text: Any?): CustomConsentAlertDialog? {
        findViewById<TextView>(R.id.tvSupportText).visibility = View.VISIBLE
        if (text is String) findViewById<TextView>(R.id.tvSupportText).text = text
        if (text is Int) findViewById<TextView>(R.id.tvSupportText).text = context.getText(text)
        return this
    }

    fun setSupportingTextColor(@ColorRes textColor: Int): CustomConsentAlertDialog {
        findViewById<TextView>(R.id.tvSupportText).setTextColor(ContextCompat.getColor(context, textColor))
        return this
    }

    fun setSupportingText(text: Any?, @ColorRes textColor: Int) = setSupportingText(text)?.setSupportingTextColor(textColor)

    fun setDrawable(@DrawableRes drawable: Int): CustomConsentAlertDialog {
        findViewById<AppCompatImageView>(R.id.ivDrawable).setImageResource(drawable)
        findViewById<AppCompatImageView>(R.id.ivDrawable).visibility = View.VISIBLE
        return this
    }

    /**
     * MULTIPLY multiplies each pixel by the tint colour, so white areas take the tint and black
     * areas stay black.
     */
    fun setDrawableTint(@ColorRes tintColor: Int): CustomConsentAlertDialog {
        findViewById<AppCompatImageView>(R.id.ivDrawable)
            .setColorFilter(ContextCompat.getColor(context, tintColor), PorterDuff.Mode.MULTIPLY)
        return this
    }

    fun setDrawable(@DrawableRes drawable: Int, @ColorRes tintColor: Int) = setDrawable(drawable).setDrawableTint(tintColor)

    fun setPositiveButton(text: Any?): CustomConsentAlertDialog {
        findViewById<AppCompatButton>(R.id.btnPositive).visibility = View.VISIBLE
        if (text is String) findViewById<AppCompatButton>(R.id.btnPositive).text = text
        if (text is Int) findViewById<AppCompatButton>(R.id.btnPositive).text = context.getText(text)
        return this
    }

    /**
     * This replaces the default listener, and the handler runs before dismiss(), so a handler
     * cannot keep the dialog open.
     */
    fun setPositiveButton(event: ((dialog: CustomConsentAlertDialog, view: View) -> Unit)): CustomConsentAlertDialog {
        findViewById<AppCompatButton>(R.id.btnPositive).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
            event(this, it)
            this.dismiss()
        }
        return this
    }

    /**
     * Sets the label first and then the handler; either overload alone also makes the button
     * visible.
     */
    fun setPositiveButton(text: Any?, event: (dialog: CustomConsentAlertDialog, view: View) -> Unit) =
        setPositiveButton(text).setPositiveButton(event)

    fun setNegativeButton(text: Any?): CustomConsentAlertDialog {
        findViewById<AppCompatButton>(R.id.btnNegative).visibility = View.VISIBLE
        if (text is String) findViewById<AppCompatButton>(R.id.btnNegative).text = text
        if (text is Int) findViewById<AppCompatButton>(R.id.btnNegative).text = context.getText(text)
        return this
    }

    /**
     * Follows the same contract as the positive handler: the event runs, then the dialog is
     * dismissed.
     */
    fun setNegativeButton(event: ((dialog: CustomConsentAlertDialog, view: View) -> Unit)): CustomConsentAlertDialog {
        findViewById<AppCompatButton>(R.id.btnNegative).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener {
            event(this, it)
            this.dismiss()
        }
        return this
    }

    fun setNegativeButton(text: Any?, event: (dialog: CustomConsentAlertDialog, view: View) -> Unit) =
        setNegativeButton(text).setNegativeButton(event)

    /**
     * Unlike the other setters this returns Unit, so it can only end a call chain.
     */
    fun showNegativeButton(show: Boolean) {
        findViewById<AppCompatButton>(R.id.btnNegative).visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun with(context: Context?): CustomConsentAlertDialog? {
            return if (context != null) CustomConsentAlertDialog(context)
            else return null
        }
    }
}
