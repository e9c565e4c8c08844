/*
 * Loads the settings menu once when created and turns each tapped item into a NavigationArgs event
 * for SettingsFragment.
 */
package br.com.velrerix.presentation.settings.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.settings.SettingsMenuItem
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import device.info.NavigationArgs
import app.account.GetSettingsMenuUseCase

/**
 * ViewModel utilizado pelo [SettingsFragment].
 */
class SettingsViewModel(
    application: Application,
    getSettingsMenuUseCase: GetSettingsMenuUseCase
) : AndroidViewModel(application) {

    private val menuItemsState = MutableLiveData<List<SettingsMenuItem>>()
    val menuItems: LiveData<List<SettingsMenuItem>> = menuItemsState

    private val navigationState = MutableLiveData<NavigationArgs>()
    val navigation: LiveData<NavigationArgs> = navigationState

    init {
        // postValue hands the list to the main thread asynchronously, so observers receive it only
        // after init has finished.
        menuItemsState.postValue(getSettingsMenuUseCase.getSettingsMenuItems(application.applicationContext))
    }

    fun doAction(menuItem: SettingsMenuItem) {
        // "logout" and "delete_account" get their own options. Every other key, such as
        // "privacy_policy", becomes EXECUTE_MENU_ACTION, which the fragment passes to
        // MenuActionDispatcher. Because setValue is used, doAction must be called from the main
        // thread.
        when (menuItem.action) {
            "logout" -> navigationState.value = NavigationArgs(ProfileSettingsNavigationOptions.LOGOUT, menuItem)
            "delete_account" -> navigationState.value = NavigationArgs(ProfileSettingsNavigationOptions.DELETE_ACCOUNT, menuItem)
            else -> navigationState.value = NavigationArgs(ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION, menuItem)
        }
    }
}
