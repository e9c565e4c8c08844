package br.com.velrerix.presentation.profile.flow.custom_views

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Resolves the hosting FragmentActivity from a view's context; the cast fails if the context is
 * wrapped or is not a FragmentActivity.
 */
class MyViewModelInjector(val context: Context) {

    /**
     * Lazy, so the cast and its exception happen on first access, not at construction.
     */
    val activity by lazy {
        // Attempt to cast the context to FragmentActivity, throw an exception if unsuccessful
        try {
            context as FragmentActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid FragmentActivity")
        }
    }

}
