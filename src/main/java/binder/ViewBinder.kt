package binder

import android.view.View

/** Fills a view (an empty or error state view) once it is inflated. */
interface ViewBinder {
    fun bind(rootView: View?)
}
