/*
 * Converts one network banner response into a HomeBanner, field by field.
 */
package app.home.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeBannerResponse
import home.HomeBanner

class HomeBannerMapper : Mapper<HomeBannerResponse, HomeBanner> {
    override fun map(input: HomeBannerResponse): HomeBanner =
        with(input) {
            // A null name becomes empty and a null video flag becomes false; image and url pass as
            // given.
            HomeBanner(
                name = name.orEmpty(),
                imageUrl = image,
                isVideo = isVideo ?: false,
                url = url,
            )
        }
}
