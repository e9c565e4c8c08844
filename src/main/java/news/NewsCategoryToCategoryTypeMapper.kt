package news

import app.mapper.Mapper
import br.com.velrerix.models.NewsCategory
import br.com.velrerix.presentation.base.components.CategoryType

/**
 * Turns the backend's news categories into the filter entries of the news list (id and name).
 */
class NewsCategoryToCategoryTypeMapper : Mapper<List<NewsCategory>, List<CategoryType>> {
    override fun map(input: List<NewsCategory>): List<CategoryType> =
        input.map { CategoryType(id = it.id.toLong(), title = it.name) }
}
