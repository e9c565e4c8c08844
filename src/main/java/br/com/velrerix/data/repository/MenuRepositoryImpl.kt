/*
 * Builds the app menus from menu responses held by the data source and maps each one to a domain
 * Menu or MenuItem. The profile and drawer menus are rebuilt on every call. Each copies the stored
 * item list, inserts entries that depend on the user read from PreferencesWrapper, and maps a copy
 * of the response that carries the new list.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.models.BasicUserPerson
import menu.data.RemoteDataSource
import app.mapper.Mapper
import app.menu.MenuItem
import br.com.velrerix.data.network.model.home.menu.MenuResponse
import analytics.PreferencesWrapper
import app.api.MenuRepository

/**
 * Repository that builds the app menus from the local data source.
 */
class MenuRepositoryImpl(
    val localDataSource: RemoteDataSource,
    val menuResponseToEntityMapper: Mapper<MenuResponse, Menu>,
    val menuItemResponseToEntityMapper: Mapper<MenuItemResponse, MenuItem>
) : MenuRepository {
    override fun getMenuItem(): MenuItem {
        val response = localDataSource.journeyItem()
        return menuItemResponseToEntityMapper.map(response)
    }

    override fun getProfileMenu(): Menu {
        // The !! makes a missing profile section throw a NullPointerException instead of giving an
        // empty menu.
        return localDataSource.loadMenus().profile!!.let { response ->
            val items: MutableList<MenuItemResponse> = response.items.toMutableList()
            if (isCellLeader()) {
                items.add(0, localDataSource.cellsItem())
            }
            menuResponseToEntityMapper.map(response.copy(items = items))
        }
    }

    override fun getHomeMenu(): Menu {
        return menuResponseToEntityMapper.map(
            localDataSource.loadMenus().home!!
        )
    }

    override fun getMoreMenu(): Menu {
        return menuResponseToEntityMapper.map(
            localDataSource.loadMenus().more!!
        )
    }

    override fun getDrawerMenu(): Menu {
        return localDataSource.loadMenus().drawer!!.let { response ->
            val items: MutableList<MenuItemResponse> = response.items.toMutableList()
            // Insertion order fixes positions, and add at index 1 needs at least one drawer item.
            // The cells item goes in before the profile or login item is put at 0. With items [A,
            // B], a logged-in cell leader gets [profile, A, cells, B, privacy, deleteAccount,
            // logout].
            if (isCellLeader()) items.add(1, localDataSource.cellsItem())
            items.add(localDataSource.privacyPolicyItem())
            if (isLoggedIn()) {
                items.add(0, localDataSource.profileItem())
                items.add(localDataSource.deleteAccountItem())
                items.add(localDataSource.logoutItem())
            } else {
                items.add(0, localDataSource.loginItem())
            }
            menuResponseToEntityMapper.map(response.copy(items = items))
        }
    }

    override fun getAlternateMenuItem(): MenuItem {
        return menuItemResponseToEntityMapper.map(
            localDataSource.kidsItem()
        )
    }

    fun isCellLeader(): Boolean {
        val user: BasicUserPerson? = PreferencesWrapper.getInstance().getUser()
        // A missing stored user counts as not a cell leader.
        return user?.isCellLeader ?: false
    }

    fun isLoggedIn(): Boolean {
        return PreferencesWrapper.getInstance().getUser() != null
    }
}
