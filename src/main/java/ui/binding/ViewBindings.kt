package ui.binding

import android.app.Activity
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The activity binding delegate under the names the screens call it by: each sets the layout as
 * content view on first read, as [activityBinding] does.
 */
object ViewBindings {
    fun <T : ViewDataBinding> activityBinding(layoutId: Int): ReadOnlyProperty<Activity, T> =
        ui.binding.activityBinding(layoutId)

    fun <T : ViewDataBinding> bindActivity(layoutId: Int): ReadOnlyProperty<Activity, T> = activityBinding(layoutId)

    fun <T : ViewDataBinding> activity(layoutId: Int): ReadOnlyProperty<Activity, T> = activityBinding(layoutId)

    fun <T : ViewDataBinding> contentView(layoutId: Int): ReadOnlyProperty<Activity, T> = activityBinding(layoutId)
}
