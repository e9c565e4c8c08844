package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.velrerix.comuvidaplena.R

/**
 * Step indicator of a multi-step form: one label per step in a row, the steps up to the current one
 * highlighted. A tap on a label reports its position to the step click listener.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onStepClick: ((Int) -> Unit)? = null

    var currentStep = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setSteps(steps: List<String>) {
        removeAllViews()
        steps.forEachIndexed { position, step ->
            addView(
                TextView(context).apply {
                    text = step
                    gravity = Gravity.CENTER
                    setPadding(8, 16, 8, 16)
                    setOnClickListener { onStepClick?.invoke(position) }
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
            )
        }
        go(currentStep.coerceAtMost((steps.size - 1).coerceAtLeast(0)), false)
    }

    fun setOnStepClickListener(listener: (Int) -> Unit) {
        onStepClick = listener
    }

    /** Marks [step] as the current one; [animate] is accepted for the callers, the change is immediate. */
    fun go(step: Int, animate: Boolean) {
        currentStep = step
        for (position in 0 until childCount) {
            (getChildAt(position) as TextView).apply {
                val reached = position <= step
                setTextColor(ContextCompat.getColor(context, if (reached) R.color.secondary else R.color.on_surface_variant))
                setTypeface(null, if (position == step) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}
