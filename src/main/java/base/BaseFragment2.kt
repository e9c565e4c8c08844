package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates its layout into [rootView], which subclasses read their views from.
 */
abstract class BaseFragment2 : Fragment() {

    protected lateinit var rootView: View

    fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflateLayout(inflater, container, savedInstanceState, layoutId)

    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflateLayout(inflater, container, savedInstanceState, layoutId)

    /** Shows the loaded content; screens with state views override it. */
    open fun showContentState() {}
}
