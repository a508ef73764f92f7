/*
 * Shifts each ViewPager2 page sideways in proportion to its offset, e.g. position -0.5 moves it
 * -20 pixels.
 */
package com.t2p.developer.snp.v2.util.widget.viewpager

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class SplashPageTransformer : ViewPager2.PageTransformer {

    private val distanceScale = 40F

    override fun transformPage(page: View, position: Float) {
        page.translationX = if (position != 0F) {
            position * distanceScale
        } else {
            0F
        }
    }
}
