package home.menu.adapter

import androidx.lifecycle.LiveData

/**
 * What a menu row's layout talks to: whether a live transmission is on, which the live entry of
 * the menu shows. The rows' bindings read the state under several names.
 */
interface InteractionHandler {
    fun setLiveActive(isActive: Boolean)

    fun getLiveActive(): LiveData<Boolean>

    fun getLiveData(): LiveData<Boolean> = getLiveActive()

    fun getEnabled(): LiveData<Boolean> = getLiveActive()

    fun getBadgeVisible(): LiveData<Boolean> = getLiveActive()
}
