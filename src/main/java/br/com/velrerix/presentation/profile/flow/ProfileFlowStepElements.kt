/*
 * A frame layout that draws a row of step indicators for a profile flow and rebuilds it each time
 * the view model's step state emits. Call setLifeCycleOwner before setViewModel, because binding
 * observes with the stored owner. Each emission clears the container, then inflates one element
 * per step from the start offset to the last step index, using the selected layout for the current
 * step.
 */
package br.com.velrerix.presentation.profile.flow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.ProfileFlowStepElementsBinding
import br.com.velrerix.comuvidaplena.R

public class ProfileFlowStepElements @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: ProfileFlowViewModel? = null

    public var binding: ProfileFlowStepElementsBinding =
        ProfileFlowStepElementsBinding.inflate(LayoutInflater.from(context), this, true)

    public fun bindSteps() {
        if (viewModel == null) return

        // Each call registers another observer on stepStateLive, and lifecycleOwner!! throws if no
        // owner was set yet.
        viewModel?.stepStateLive?.observe(lifecycleOwner!!) {
            binding.container.removeAllViewsInLayout()

            // A tutorial flow at its first step shows no step indicators unless it is sequential
            val skipFirstStep = viewModel?.isTutorialFlow() == true && viewModel?.stepIndex == 0 &&
                viewModel?.sequential == false

            // Returning here leaves the container empty, because its views were already removed
            // above.
            if (skipFirstStep) return@observe

            val firstStepIndex = viewModel?.computeStartOffset() ?: 0
            val lastStepIndex = viewModel?.computeLastStepIndex() ?: 0

            // The range is inclusive: a start offset of 1 and a last index of 3 give three
            // elements, and a last index below the start adds none.
            for (i in firstStepIndex..lastStepIndex) {
                val profileFlowStepElement = LayoutInflater.from(context).run {
                    if (i == viewModel?.stepIndex) {
                        inflate(R.layout.profile_flow_step_element_selected, null)
                    } else {
                        inflate(R.layout.profile_flow_step_element_not_selected, null)
                    }
                }

                binding.container.addView(profileFlowStepElement)

                // Only the first element sits flush; each later one gets a micro start margin as
                // the gap between indicators.
                val startMargin =
                    if (i == viewModel?.computeStartOffset()) {
                        0
                    } else {
                        resources.getDimension(R.dimen.padding_or_margin_micro).toInt()
                    }

                // A zero width with weight 1 splits the container's space evenly among the
                // elements when it lays out horizontally; the height is the micro dimension.
                val layoutParams = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen.padding_or_margin_zero).toInt(),
                    resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                    1f,
                )

                layoutParams.setMargins(startMargin, 0, 0, 0)

                profileFlowStepElement.layoutParams = layoutParams
                profileFlowStepElement.requestLayout()

                binding.container.requestLayout()
            }
        }
    }

    public fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    public fun setViewModel(viewModel: ProfileFlowViewModel) {
        this.viewModel = viewModel

        bindSteps()
    }
}
