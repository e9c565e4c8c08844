/*
 * Each flip chains two 250 ms quarter turns in one AnimatorSet. The listener on the first turn
 * swaps visibility, so only one side shows at a time.
 */
package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

/**
 * Turns a two-sided card: the shown side rotates away to its edge, then the other side rotates in
 * from its edge. The back starts hidden.
 */
class CardFlipAnimator(private val back: View, private val front: View) {
    init {
        back.visibility = View.GONE
    }

    fun flipToBack(context: Context) = flip(context, front, back)

    fun flipToFront(context: Context) = flip(context, back, front)

    private fun flip(context: Context, from: View, to: View) {
        // The distance is scaled by density so the perspective depth matches across screens; a
        // short distance distorts the turning view.
        val distance = 8000 * context.resources.displayMetrics.density
        from.cameraDistance = distance
        to.cameraDistance = distance
        val out = ObjectAnimator.ofFloat(from, View.ROTATION_Y, 0f, 90f).setDuration(HALF_TURN_MS)
        val `in` = ObjectAnimator.ofFloat(to, View.ROTATION_Y, -90f, 0f).setDuration(HALF_TURN_MS)
        out.addListener(object : android.animation.AnimatorListenerAdapter() {
            // Resetting the hidden side to 0 degrees lets the next flip start it flat. The other
            // side reaches 0 through its own animation.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                from.visibility = View.GONE
                from.rotationY = 0f
                to.visibility = View.VISIBLE
            }
        })
        AnimatorSet().apply { playSequentially(out, `in`) }.start()
    }

    private companion object {
        const val HALF_TURN_MS = 250L
    }
}
