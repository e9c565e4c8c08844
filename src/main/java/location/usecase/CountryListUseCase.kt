/*
 * Loads one page of countries, passing page and pageSize unchanged to the repository.
 */
package location.usecase

import app.api.LocationRepository

class CountryListUseCase(private val repository: LocationRepository) {
    suspend fun loadCountries(page: Int, pageSize: Int) = repository.getCountryList(page, pageSize)
}
