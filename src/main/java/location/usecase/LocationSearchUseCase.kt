/*
 * Forwards the query unchanged to the repository's getAddressFromCep lookup.
 */
package location.usecase

import app.api.LocationRepository

class LocationSearchUseCase(private val repository: LocationRepository) {
    suspend fun search(query: String) = repository.getAddressFromCep(query)
}
