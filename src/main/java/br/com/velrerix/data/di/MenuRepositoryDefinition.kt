package br.com.velrerix.data.di

import br.com.velrerix.data.repository.MenuRepositoryImpl
import app.mapper.ListMapper
import app.mapper.Mapper
import app.mapper.NullableListMapper
import app.menu.MenuItem
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenuResponse
import br.com.velrerix.domain.model.home.menu.Menu
import menu.data.MenuResourceSource
import home.menu.mapper.MenuItemArgMapper
import home.menu.mapper.MenuItemMapper
import home.menu.mapper.MenuMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.MenuRepository

/** Koin definition that builds the [MenuRepository]. */
internal object MenuRepositoryDefinition : (Scope, ParametersHolder) -> MenuRepository {
    /**
     * MenuItemMapper is built twice with identical arguments: one copy is wrapped in a ListMapper
     * inside MenuMapper, the other handles single items. Changing one copy's arguments without the
     * other makes single-item and whole-menu mapping differ. Both use the application context and
     * resources, not an activity's.
     */
    // The menu mappers take any response object (they cast it); the repository names the response types.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuRepository =
        MenuRepositoryImpl(
            localDataSource = MenuResourceSource(resources = scope.androidApplication().resources),
            menuResponseToEntityMapper = MenuMapper(
                menuItemResponseToEntityListMapper = ListMapper(
                    MenuItemMapper(
                        menuItemArgResponseToEntityMapper = NullableListMapper(MenuItemArgMapper()),
                        context = scope.androidApplication()
                    )
                )
            ) as Mapper<MenuResponse, Menu>,
            menuItemResponseToEntityMapper = MenuItemMapper(
                menuItemArgResponseToEntityMapper = NullableListMapper(MenuItemArgMapper()),
                context = scope.androidApplication()
            ) as Mapper<MenuItemResponse, MenuItem>,
        )
}
