/*
 * Gives every fragment subclass a status bar tinted a darker shade of the app's primary color once
 * its view is created.
 */
package app.statusbar

import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import br.com.velrerix.comuvidaplena.R

abstract class BaseFragment : Fragment() {

    private fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Only the brightness is scaled, so hue and saturation stay the same; a brightness of 1.0
        // becomes 0.65.
        hsv[2] *= 0.65f // Reduzindo o valor
        return Color.HSVToColor(hsv)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The translucent status flag is cleared and system bar backgrounds are enabled so that
        // the statusBarColor assignment below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darkenColor(requireContext().resources.getColor(R.color.primary))
    }
}
