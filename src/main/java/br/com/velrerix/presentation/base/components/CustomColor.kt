/*
 * Wraps a color string, adding a leading "#" when missing, and either parses it to an Android
 * color int or reorders its hex digits from alpha-first to alpha-last.
 */
package br.com.velrerix.presentation.base.components

import android.graphics.Color
import java.io.Serializable

data class CustomColor(private val mColor: String) : Serializable {

    private fun getColorText(): String {
        return if (mColor.startsWith("#")) mColor else "#$mColor"
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read.
     */
    fun getColor() = Color.parseColor(getColorText())

    // Turns "#RRGGBB" into "#RRGGBBff" and "#AARRGGBB" into "#RRGGBBAA"
    fun getRGBAValue(): String {
        val colorText = getColorText()
        return StringBuilder().apply {
            // Seven characters means there is no alpha, so "ff" (opaque) is added.
            if (colorText.length == 7) {
                append("#")
                append(colorText.subSequence(1, colorText.length))
                append("ff")
            } else {
                append("#")
                append(colorText.subSequence(3, colorText.length))
                append(colorText.subSequence(1, 3))
            }
        }.toString()
    }
}
