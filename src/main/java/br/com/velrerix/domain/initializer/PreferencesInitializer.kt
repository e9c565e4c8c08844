/*
 * Sets up PreferencesWrapper with the context at startup; OneSignalInitializer lists this as a
 * dependency so that preferences are ready before it reads them.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import analytics.PreferencesWrapper
import androidx.startup.Initializer

/**
 * Initialize Preferences.
 */
class PreferencesInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        context.initPreferences()
    }

    private fun Context.initPreferences() {
        PreferencesWrapper.init(this)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
