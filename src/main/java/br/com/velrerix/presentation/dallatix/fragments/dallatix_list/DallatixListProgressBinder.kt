package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.view.View

/**
 * Draws how much of a preach was played: the finished bar takes that percent of the total bar's
 * width; nothing played hides both bars.
 */
object DallatixListProgressBinder {
    fun bindProgress(finishedBar: View, totalBar: View, percent: Float) = bind(finishedBar, totalBar, percent, true)

    fun bind(finishedBar: View, totalBar: View, percent: Float, showEmpty: Boolean) {
        val visibility = if (percent > 0f || showEmpty) View.VISIBLE else View.GONE
        finishedBar.visibility = visibility
        totalBar.visibility = visibility
        totalBar.post {
            finishedBar.layoutParams = finishedBar.layoutParams.apply {
                width = (totalBar.width * percent.coerceIn(0f, 100f) / 100f).toInt()
            }
        }
    }
}
