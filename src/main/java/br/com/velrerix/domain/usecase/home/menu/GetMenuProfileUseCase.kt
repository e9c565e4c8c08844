/*
 * Loads the profile menu once and returns a copy whose items have been passed through
 * MenuItemNomenclatureProcessor, which may retitle some entries; other menu fields are kept.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import app.api.MenuRepository

class GetMenuProfileUseCase(
    private val menuRepository: MenuRepository,
    private val menuItemNomenclatureProcessor: MenuItemNomenclatureProcessor
) {
    suspend operator fun invoke(): Menu {
        val menu = menuRepository.getProfileMenu()

        val updatedItems = menuItemNomenclatureProcessor.process(menu.items)

        return menu.copy(
            items = updatedItems
        )
    }
}
