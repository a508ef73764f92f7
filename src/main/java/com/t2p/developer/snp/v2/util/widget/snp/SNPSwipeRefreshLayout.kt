/*
 * Gives the refresh spinner two app red colours at construction, and lets data binding layouts
 * enable or disable any SwipeRefreshLayout.
 */
package com.t2p.developer.snp.v2.util.widget.snp

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.t2p.developer.snp.R

import kotlin.jvm.JvmStatic

class SNPSwipeRefreshLayout (
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(
            ContextCompat.getColor(context, R.color.snp_red),
            ContextCompat.getColor(context, R.color.snp_red_transparent)
        )
    }

    companion object {
        /**
         * Static so that data binding can call it for app:enabled on any SwipeRefreshLayout, not
         * just this subclass.
         */
        @JvmStatic
        @BindingAdapter("app:enabled")
        fun setEnabled(view: SwipeRefreshLayout, isEnabled: Boolean) {
            view.isEnabled = isEnabled
        }
    }
}
