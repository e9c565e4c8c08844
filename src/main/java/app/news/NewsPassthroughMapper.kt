/*
 * Satisfies Mapper for News by returning the very instance it was given.
 */
package app.news

import app.mapper.Mapper
import br.com.velrerix.models.News

class NewsPassthroughMapper : Mapper<News, News> {
    override fun map(input: News): News = input
}
