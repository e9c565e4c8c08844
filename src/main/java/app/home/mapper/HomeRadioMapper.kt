/*
 * Converts a network radio response into a HomeRadio, passing id, title, image and url across,
 * with image stored as imageUrl.
 */
package app.home.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import home.HomeRadio

class HomeRadioMapper : Mapper<HomeRadioResponse, HomeRadio> {
    override fun map(input: HomeRadioResponse): HomeRadio =
        with(input) {
            HomeRadio(
                id = input.id,
                title = input.title,
                imageUrl = input.image,
                url = input.url,
            )
        }
}
