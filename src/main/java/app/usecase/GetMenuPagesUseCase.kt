/*
 * Loads the menu pages through the repository; the call suspends, so it must run inside a
 * coroutine.
 */
package app.usecase

import app.api.InstitutionalPageRepository

class GetMenuPagesUseCase(
    private val repository: InstitutionalPageRepository
) {
    suspend fun load() = repository.retrieveMenuPages()
}
