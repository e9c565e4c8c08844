/*
 * Copies each field of the server's address lookup into the domain Address one to one, with no
 * defaults or conversions, so every value reaches the app exactly as the server sent it.
 */
package location

import app.location.Address
import app.mapper.Mapper
import br.com.velrerix.data.network.model.cell.location.AddressResponse

/**
 * Maps the address found for a postal code (CEP).
 */
class CepResponseMapper : Mapper<AddressResponse, Address> {
    override fun map(input: AddressResponse) = Address(
        address = input.address,
        city = input.city,
        cityUri = input.cityUri,
        country = input.country,
        countryUri = input.countryUri,
        neighborhood = input.neighborhood,
        state = input.state,
        stateUri = input.stateUri,
        uf = input.uf,
        zipCode = input.zipCode,
    )
}
