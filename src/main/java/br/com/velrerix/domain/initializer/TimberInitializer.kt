/*
 * Registers an App Startup initializer whose setup step, initTimber, does nothing, so running it
 * changes no state.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        context.initTimber()
    }

    private fun Context.initTimber() {
        // Nothing is set up here.
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
