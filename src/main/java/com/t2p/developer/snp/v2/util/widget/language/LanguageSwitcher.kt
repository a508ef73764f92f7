/*
 * Inflates Thai and English toggle buttons and checks the one that matches the language
 * LocaleHelper reports. On a click, it unchecks the other button, stores the chosen code through
 * LocaleHelper and then calls the listener given to setOnLanguageSwitchedEvent.
 */
package com.t2p.developer.snp.v2.util.widget.language

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatToggleButton

import com.t2p.developer.snp.R
import com.t2p.developer.snp.tools.util.LocaleHelper

import timber.log.Timber

class LanguageSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var onLanguageSwitched : (() -> Unit)? = null

    /**
     * The layout has to be inflated before initView and initEvent, because both look up btnThai
     * and btnEng by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_language_switcher, this, true)
        initView()
        initEvent()
    }

    fun setOnLanguageSwitchedEvent(event: (() -> Unit)?) { onLanguageSwitched = event }

    private fun initView() {
        val currentLanguage = LocaleHelper.getLanguage(context)
        setButtons(currentLanguage)
    }

    /**
     * A code other than "th" or "en" leaves both buttons unchecked.
     */
    private fun setButtons(currentLanguage: String) {
        Timber.i(currentLanguage)
        (findViewById<AppCompatToggleButton>(R.id.btnThai)).isChecked = (currentLanguage == "th")
        (findViewById<AppCompatToggleButton>(R.id.btnEng)).isChecked = (currentLanguage == "en")
    }

    private fun initEvent() {
        findViewById<AppCompatToggleButton>(R.id.btnThai).setOnClickListener {
            (findViewById<AppCompatToggleButton>(R.id.btnEng)).isChecked = false
            setLanguage("th")
        }
        findViewById<AppCompatToggleButton>(R.id.btnEng).setOnClickListener {
            (findViewById<AppCompatToggleButton>(R.id.btnThai)).isChecked = false
            setLanguage("en")
        }
    }

    /**
     * The callback runs only after LocaleHelper.setLocale returns, and with no listener set
     * nothing more happens.
     */
    private fun setLanguage(language: String) {
        LocaleHelper.setLocale(context, language)
        onLanguageSwitched?.invoke()
    }
}
