/*
 * Converts a network news response into a HomeNews, reading most fields from its nested page
 * object.
 */
package app.home.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import home.HomeNews

class HomeNewsMapper : Mapper<HomeNewsResponse, HomeNews> {
    override fun map(input: HomeNewsResponse): HomeNews =
        with(input) {
            // Each group name becomes a SmallGroup with only the name set and the rest null; a
            // null name list stays null, and a null summary becomes empty.
            HomeNews(
                id,
                title = page.title,
                description = page.summary.orEmpty(),
                imageUrl = page.image,
                url = page.url,
                mainColor = page.mainColor,
                smallGroups = page.smallGroupsNames?.map { smallGroupName ->
                    SmallGroup(
                        null,
                        smallGroupName,
                        null,
                        null,
                    )
                },
                exclusiveContent = exclusiveContent,
            )
        }
}
