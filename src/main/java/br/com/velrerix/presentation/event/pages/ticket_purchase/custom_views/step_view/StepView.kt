package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The step indicator of the multi-step screens (ticket purchase, cell meeting report): one numbered
 * label per step, the current one and those before it marked; a click on a step is handed to the
 * listener, which decides whether to go there.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnStepClickListener {
        fun onStepClick(step: Int)
    }

    var currentStep: Int = 0
        private set

    private var listener: OnStepClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setSteps(steps: List<String>) {
        removeAllViews()
        steps.forEachIndexed { index, name ->
            addView(TextView(context).apply {
                text = "${index + 1}. $name"
                gravity = Gravity.CENTER
                setOnClickListener { listener?.onStepClick(index) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        currentStep = currentStep.coerceIn(0, maxOf(0, steps.size - 1))
        show()
    }

    fun setOnStepClickListener(listener: OnStepClickListener?) {
        this.listener = listener
    }

    /** Marks [step] as the current one; steps out of range are ignored. */
    fun go(step: Int, animate: Boolean) {
        if (step < 0 || step >= childCount) return
        currentStep = step
        show()
    }

    private fun show() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                isSelected = i == currentStep
                isActivated = i <= currentStep
                setTypeface(null, if (i == currentStep) Typeface.BOLD else Typeface.NORMAL)
                alpha = if (i <= currentStep) 1f else 0.5f
            }
        }
    }
}
