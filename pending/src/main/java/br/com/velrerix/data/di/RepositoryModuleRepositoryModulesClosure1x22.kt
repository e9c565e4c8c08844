package br.com.velrerix.data.di

import br.com.velrerix.data.repository.MenuRepositoryImpl
import mapper.ListMapper
import app.mapper.NullableListMapper
import menu.data.MenuResourceSource
import home.menu.mapper.MenuItemArgMapper
import home.menu.mapper.MenuItemMapper
import home.menu.mapper.MenuMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.MenuRepository

/** Koin definition that builds the [MenuRepository]. */
internal object RepositoryModuleRepositoryModulesClosure1x22 : (Scope, ParametersHolder) -> MenuRepository {
    /**
     * MenuItemMapper is built twice with identical arguments: one copy is wrapped in a ListMapper
     * inside MenuMapper, the other handles single items. Changing one copy's arguments without the
     * other makes single-item and whole-menu mapping differ. Both use the application context and
     * resources, not an activity's.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuRepository =
        MenuRepositoryImpl(
            menuResourceSource = MenuResourceSource(resources = scope.androidApplication().resources),
            menuMapper = MenuMapper(
                menuItemListMapper = ListMapper(
                    MenuItemMapper(
                        menuItemArgListMapper = NullableListMapper(MenuItemArgMapper()),
                        context = scope.androidApplication()
                    )
                )
            ),
            menuItemMapper = MenuItemMapper(
                menuItemArgListMapper = NullableListMapper(MenuItemArgMapper()),
                context = scope.androidApplication()
            )
        )
}
