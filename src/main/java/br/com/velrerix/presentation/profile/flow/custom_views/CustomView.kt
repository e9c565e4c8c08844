/*
 * Base for profile step views: a FrameLayout that binds one ProfileStep to a typed step ViewModel
 * and supplies generic jump and next button labels, which subclasses may override. It acts as its
 * own ViewModelStoreOwner by lending out the hosting activity's store.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep

abstract class CustomView<VM : ProfileStepBaseViewModel>(
    val profileStep: ProfileStep,
    val viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(
    context, attrs, defStyleAttr
),
    ProfileStepView,
    ProfileStepButtonsProvider,
    ViewModelStoreOwner {

    override fun getJumpButtonTextResource(): Int? {
        return R.string.profile_flow_generic_fragment_jump_button
    }

    override fun getNextButtonTextResource(): Int? {
        return R.string.profile_flow_generic_fragment_next_button
    }

    abstract override val viewModel: VM

    /**
     * Resolved again on each access, and throws ClassCastException unless the context is a
     * FragmentActivity.
     */
    override val viewModelStore: ViewModelStore
        get() = MyViewModelInjector(context).activity.viewModelStore
}
