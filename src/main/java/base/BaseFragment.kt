package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.network.callback.GuardedCallback

/**
 * Base of the app's plain fragments: inflates the given layout and keeps it as [rootView]; its
 * requests' callbacks are dropped once it is detached.
 */
abstract class BaseFragment : Fragment(), GuardedCallback.StaleCheck {

    @JvmField
    var rootView: View? = null

    fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        @LayoutRes layout: Int,
    ): View {
        val view = inflater.inflate(layout, container, false)
        rootView = view
        return view
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflateLayout(inflater, container, savedInstanceState, layoutId)

    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflateLayout(inflater, container, savedInstanceState, layoutId)

    /** Shows the loaded content; screens with state views override it. */
    open fun showContentState() {}
}
