/*
 * Builds the "more" menu as a flow that recomputes on each feature-flag emission: it fetches the
 * base menu, inserts optional items at the front when their flags are enabled, and runs on the IO
 * dispatcher.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey
import br.com.velrerix.domain.model.home.menu.Menu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.api.FeatureFlagRepository
import app.api.MenuRepository

class GetMenuMoreUseCase(
    private val menuRepository: MenuRepository,
    private val featureFlagRepository: FeatureFlagRepository
) {
    suspend operator fun invoke(): Flow<Menu> {
        return featureFlagRepository.getFeatureFlags().map {
            val menu = menuRepository.getMoreMenu()

            val items = menu.items.toMutableList()

            if (it.isEnabled(FeatureFlagKey.JOURNEY)) {
                // With JOURNEY enabled, this extra item takes index 0 and shifts the base items
                // down.
                items.add(0, menuRepository.getMenuItem())
            }

            if (it.isEnabled(FeatureFlagKey.KIDS)) {
                // Index 1 lands after the journey item when that was added, otherwise after the
                // first base item; the base list must then have at least one item, or add throws.
                items.add(1, menuRepository.getAlternateMenuItem())
            }

            menu.copy(
                items = items
            )
        }.flowOn(Dispatchers.IO)
    }
}
