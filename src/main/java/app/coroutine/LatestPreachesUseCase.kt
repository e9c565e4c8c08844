/*
 * Loads home content through retrieveHomePro. The count it passes is parsed from the stored
 * value's text, so non-numeric text throws.
 */
package app.coroutine

import app.api.HomeRepository

class LatestPreachesUseCase(
    private val repository: HomeRepository,
    private val totalLatestPreaches: Any
) : SuspendLoader {
    override suspend fun load(): Any? =
        repository.retrieveHomePro(
            totalLatestPreaches.toString().toInt()
        )
}
