package app.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The activity behind this context, unwrapping context wrappers; fails when there is none. */
val Context.fragmentActivity: FragmentActivity
    get() {
        var current: Context = this
        while (current !is FragmentActivity) {
            current = (current as? ContextWrapper)?.baseContext
                ?: throw IllegalStateException("$this is not inside a FragmentActivity")
        }
        return current
    }
