package ui.binding

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ActivityBindingDelegate(
    private val layoutId: Int,
) {
    private var binding: ViewDataBinding? = null

    /**
     * Inflates and sets the content view on first access only; later reads return the same
     * binding.
     */
    operator fun getValue(activity: Activity, property: KProperty<*>): ViewDataBinding {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, layoutId)
        }
        return binding!!
    }
}
