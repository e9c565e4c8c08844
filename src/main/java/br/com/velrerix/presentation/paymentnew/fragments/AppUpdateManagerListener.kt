package br.com.velrerix.presentation.paymentnew.fragments

/** Told by [AppUpdateManager] when an update can't be applied immediately or when there is none. */
interface AppUpdateManagerListener {
    fun onUpdateNotAllowed()

    fun onNoUpdateAvailable()
}
