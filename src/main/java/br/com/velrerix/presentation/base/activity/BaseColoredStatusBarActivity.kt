/*
 * Extends the base toolbar setup so the status bar is painted a darker shade of the app's primary
 * color, computed in HSV space.
 */
package br.com.velrerix.presentation.base.activity

import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.comuvidaplena.R

abstract class BaseColoredStatusBarActivity : BaseActivity() {

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)

        val window: Window = window
        // The window only paints statusBarColor when it draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darkenColor(resources.getColor(R.color.primary))
    }

    fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales only the HSV value (brightness) to 65%, e.g. 1.0 becomes 0.65, keeping hue and
        // saturation.
        hsv[2] *= 0.65f
        return Color.HSVToColor(hsv)
    }
}
