package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.ClassEntityResponse
import br.com.velrerix.domain.model.kids.ClassEntity

/** The kids class a classroom belongs to; absent texts become empty. */
class ClassEntityMapper : Mapper<ClassEntityResponse, ClassEntity> {
    override fun map(input: ClassEntityResponse): ClassEntity =
        ClassEntity(
            id = input.id,
            description = input.description.orEmpty(),
            publishedFor = input.publishedFor.orEmpty(),
            resourceUri = input.resourceUri,
        )
}
