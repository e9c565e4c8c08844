/*
 * Lets an activity declare its data binding as a delegated property. The first read sets the
 * layout as content view and caches the binding, and later reads return that same binding.
 */
package ui.binding

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingDelegate(
    private val layoutId: Int,
) {
    private var binding: ViewDataBinding? = null

    /**
     * Nothing is inflated until the property is first read; that read calls setContentView.
     */
    operator fun getValue(activity: Activity, property: KProperty<*>): ViewDataBinding {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, layoutId)
        }
        return binding!!
    }
}

/**
 * The activity's layout as its binding, typed: set as content view on first read.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> activityBinding(layoutId: Int): ReadOnlyProperty<Activity, T> {
    val delegate = ActivityBindingDelegate(layoutId)
    // The cast to T is unchecked, so a type that doesn't match the layout fails only where the
    // value is used.
    return ReadOnlyProperty { activity, property -> delegate.getValue(activity, property) as T }
}
