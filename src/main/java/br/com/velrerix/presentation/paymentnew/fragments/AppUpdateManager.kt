package br.com.velrerix.presentation.paymentnew.fragments

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Manages app updates using Play Core.
 *
 * This class checks for available app updates and displays them using Play Core's update flow.
 * It requires an `Activity` instance to initiate the update check.
 */
class AppUpdateManager(
    private val activity: Activity,
    private val appUpdateManagerListener: AppUpdateManagerListener
) {
    /**
     * Checks for an available app update.
     *
     * If an update is available and the allowed type is immediate, it starts the update flow.
     * Otherwise the listener is told that the update is not allowed or that none is available.
     */
    fun checkForUpdate() {
        // A new manager is created on every check. Its task result arrives asynchronously on the
        // success listener.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only a success listener is registered, so a failed info request notifies the listener of
        // nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val updateType = when {
                    // Only immediate updates are used. When that type is not allowed, flexible
                    // updates are not tried and the listener is told instead.
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> AppUpdateType.IMMEDIATE
                    else -> {
                        appUpdateManagerListener.onUpdateNotAllowed()
                        return@addOnSuccessListener
                    }
                }

                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    activity,
                    IMMEDIATE_UPDATE_REQUEST_CODE
                )
            } else {
                // Every availability state other than UPDATE_AVAILABLE lands here, including an
                // update already in progress.
                appUpdateManagerListener.onNoUpdateAvailable()
            }
        }
    }

    companion object {
        /**
         * The result of the update flow comes back to the activity with this request code.
         */
        const val IMMEDIATE_UPDATE_REQUEST_CODE = 700
    }
}
