/*
 * Walks a mixed list of menu entries and replaces the title of each MenuItem for which isCells()
 * holds with a value from GetNomenclatureValueUseCase. The result is a new list, so the caller's
 * list is not modified.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import app.menu.MenuItem
import app.menu.isCells
import nomenclature.NomenclatureHintFactory

class MenuItemNomenclatureProcessor(
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase
) {
    suspend fun process(items: List<Any>): List<Any> {
        val updatedItems = items.toMutableList()

        for (i in updatedItems.indices) {
            val item = updatedItems[i]

            if (item is MenuItem && item.isCells()) {
                // The lookup is repeated for every matching item rather than fetched once and
                // reused.
                val title = getNomenclatureValueUseCase(
                    nomenclatureDecorate = NomenclatureHintFactory.create()
                )

                updatedItems[i] = item.copy(title = title)
            }
        }

        return updatedItems
    }
}
