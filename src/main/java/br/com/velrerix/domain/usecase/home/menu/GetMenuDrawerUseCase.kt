/*
 * Produces the drawer menu each time the feature-flag flow emits. It loads the drawer menu and
 * inserts extra items when flags allow. It then runs the item list through the nomenclature
 * processor and emits a copy of the menu. The repository work inside map runs on Dispatchers.IO.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey
import br.com.velrerix.domain.model.home.menu.Menu
import app.api.FeatureFlagRepository
import app.api.MenuRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetMenuDrawerUseCase(
    private val menuRepository: MenuRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val menuItemNomenclatureProcessor: MenuItemNomenclatureProcessor
) : HomeMenuUseCase {
    override suspend fun invoke(): Flow<Menu> {
        return featureFlagRepository.getFeatureFlags()
            .map { featureFlags ->
                val menu = menuRepository.getDrawerMenu()
                val menuItems = menu.items.toMutableList()

                if (featureFlags.isEnabled(FeatureFlagKey.JOURNEY)) {
                    // Index 1 requires at least one existing item, otherwise add throws
                    // IndexOutOfBoundsException.
                    menuItems.add(1, menuRepository.getMenuItem())
                }
                if (featureFlags.isEnabled(FeatureFlagKey.KIDS)) {
                    // With JOURNEY on, this lands right after the JOURNEY item; with it off, the
                    // menu needs at least two items.
                    menuItems.add(2, menuRepository.getAlternateMenuItem())
                }

                menu.copy(
                    items = menuItemNomenclatureProcessor.process(menuItems)
                )
            }.flowOn(Dispatchers.IO)
    }
}
