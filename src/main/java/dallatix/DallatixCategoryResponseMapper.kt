package dallatix

import app.mapper.Mapper
import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.domain.model.dallatix.DallatixCategory

/** Maps a category of preaches (id and title). */
class DallatixCategoryResponseMapper : Mapper<DallatixCategoryResponse, DallatixCategory> {
    override fun map(input: DallatixCategoryResponse): DallatixCategory = DallatixCategory(input.id, input.title)
}
