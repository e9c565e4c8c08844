/*
 * Loads home content by delegating to the repository's retrieveHomeStarter and returns its result
 * untyped.
 */
package app.coroutine

import app.api.HomeRepository

class PreachesUseCase(
    private val repository: HomeRepository
) : SuspendLoader {
    override suspend fun load(): Any? =
        repository.retrieveHomeStarter()
}
