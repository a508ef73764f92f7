/*
 * Builds a modal alert dialog from the custom_alert_dialog layout, with an OK image button, an
 * optional cancel button, a message and an optional title. Instances come only from with(), which
 * returns null when no activity is given. The constructor sets up the window and picks the button
 * images from the language stored in Session. The setters return the same instance so they can be
 * chained before show(), and each button listener runs its callback and then dismisses the dialog.
 */
package com.t2p.developer.snp.tools.customDialog

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.Session
import com.t2p.developer.snp.tools.customFont.Kanit_Regular

class SnpDialog private constructor(activity: AppCompatActivity) {
    private var dialog: Dialog? = null
    private var onPositiveClick: () -> Unit = {}
    private var onNegativeClick: () -> Unit = {}
    private var session: Session? = null

    init {
        dialog = Dialog(activity)
        session = Session(activity)
        dialog?.apply {
            // The window background is made transparent so only the layout's own drawing shows
            // around the content. requestWindowFeature comes before setContentView because Android
            // rejects window feature requests once content has been added.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.custom_alert_dialog)

            val closeDialogBtn: ImageView = findViewById(R.id.close_dialog_btn)
            // The close button is always hidden, so the dialog closes only through the OK or
            // cancel buttons, dismiss(), or after setCancelable(true).
            closeDialogBtn.visibility = View.GONE

            initView()

            val dialogBtn: ImageView = findViewById(R.id.dialog_btn)
            // By default OK only dismisses the dialog; setButton replaces this listener.
            dialogBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initView() {
        session?.let {
            println("language dialog = ${it.language}")
            // Both "th" and any value other than "en" get the Thai images, so only "en" switches
            // to English.
            if (session?.language.toString() == "th") {
                dialog?.findViewById<ImageView>(R.id.dialog_btn)?.setImageResource(R.drawable.thai_ok_btn)
                dialog?.findViewById<ImageView>(R.id.cancel_btn)?.setImageResource(R.drawable.thai_cancel2_bar_btn)
            } else if (session?.language.toString() == "en") {
                dialog?.findViewById<ImageView>(R.id.dialog_btn)?.setImageResource(R.drawable.eng_ok_btn)
                dialog?.findViewById<ImageView>(R.id.cancel_btn)?.setImageResource(R.drawable.eng_cancel2_bar_btn)
            } else {
                dialog?.findViewById<ImageView>(R.id.dialog_btn)?.setImageResource(R.drawable.thai_ok_btn)
                dialog?.findViewById<ImageView>(R.id.cancel_btn)?.setImageResource(R.drawable.thai_cancel2_bar_btn)
            }
        }
    }

    fun setButton(listener: () -> Unit): SnpDialog {
        dialog?.findViewById<ImageView>(R.id.dialog_btn)?.setOnClickListener {
            listener()
            dialog?.dismiss()
        }
        return this
    }

    fun setNegativeButton(listener: () -> Unit): SnpDialog {
        dialog?.findViewById<ImageView>(R.id.cancel_btn)?.visibility = View.VISIBLE
        dialog?.findViewById<ImageView>(R.id.cancel_btn)?.setOnClickListener {
            listener()
            dialog?.dismiss()
        }
        return this
    }

    fun setNegativeButton(): SnpDialog {
        dialog?.findViewById<ImageView>(R.id.cancel_btn)?.visibility = View.VISIBLE
        dialog?.findViewById<ImageView>(R.id.cancel_btn)?.setOnClickListener {
            dialog?.dismiss()
        }
        return this
    }

    fun setMessage(message: String): SnpDialog {
        dialog?.findViewById<Kanit_Regular>(R.id.dialog_text)?.text = message
        return this
    }

    fun setTitleMessage(message: String): SnpDialog {
        dialog?.findViewById<Kanit_Regular>(R.id.dialog_title)?.visibility = View.VISIBLE
        dialog?.findViewById<Kanit_Regular>(R.id.dialog_title)?.text = message
        return this
    }

    /**
     * This covers both the back press and touches outside the window; the constructor starts the
     * dialog as non-cancelable.
     */
    fun setCancelable(cancelable: Boolean): SnpDialog {
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun show() {
        dialog?.apply {
            // Skips the call when the dialog is already visible, so calling show() twice has no
            // effect.
            if (!isShowing) {
                show()
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        fun with(context: AppCompatActivity?): SnpDialog? {
            context?.let {
                return SnpDialog(context)
            }
            return null
        }
    }
}
