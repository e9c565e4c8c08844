package kidsmapping

import app.mapper.Mapper
import app.mapper.NullableMapper
import br.com.velrerix.data.network.model.kids.ClassEntityResponse
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.domain.model.kids.ClassEntity
import br.com.velrerix.domain.model.kids.Classroom

/**
 * A classroom of the kids ministry. The API sends only the fields a query asks for (see
 * [ClassroomResponse] field lists), so absent values become 0 or an empty text.
 */
class ClassroomMapper(
    private val classEntityMapper: Mapper<ClassEntityResponse?, ClassEntity?> = NullableMapper(ClassEntityMapper()),
) : Mapper<ClassroomResponse, Classroom> {
    override fun map(input: ClassroomResponse): Classroom =
        Classroom(
            id = input.id ?: 0,
            title = input.title.orEmpty(),
            frequency = input.frequency.orEmpty(),
            weekday = input.weekday.orEmpty(),
            kidsClassEntity = classEntityMapper.map(input.kidsClass),
            participantsLimit = input.participantsLimit ?: 0,
            resourceUri = input.resourceUri.orEmpty(),
            startDate = input.startDate.orEmpty(),
            endDate = input.endDate.orEmpty(),
            minAge = input.minAge ?: 0,
            maxAge = input.maxAge ?: 0,
            status = input.status.orEmpty(),
        )
}
