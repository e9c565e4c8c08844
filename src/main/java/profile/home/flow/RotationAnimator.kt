/*
 * Turns the view to 180° to expand or back to 0° to collapse over 200 ms, and returns the expand
 * flag unchanged.
 */
package profile.home.flow

import android.view.View

object RotationAnimator {
    fun animateRotation(view: View, expand: Boolean): Boolean {
        if (expand) {
            view.animate().setDuration(200L).rotation(180f)
            return true
        } else {
            view.animate().setDuration(200L).rotation(0f)
            return false
        }
    }
}
