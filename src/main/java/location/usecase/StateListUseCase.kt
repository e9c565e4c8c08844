/*
 * Loads one page of states, forwarding page and pageSize to the repository.
 */
package location.usecase

import app.api.LocationRepository

class StateListUseCase(private val repository: LocationRepository) {
    suspend fun loadStates(page: Int, pageSize: Int) = repository.getStateList(page, pageSize)
}
