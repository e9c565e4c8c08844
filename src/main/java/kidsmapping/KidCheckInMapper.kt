/*
 * Converts a KidCheckInResponse into a KidCheckIn. It copies the id, resource URI, status and
 * reservation id as they are and converts only the classroom, through an injectable mapper.
 */
package kidsmapping

import app.mapper.Mapper
import app.mapper.NullableMapper
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.data.network.model.kids.KidCheckInResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidCheckIn

/** A kid's pending or active check-in, with the classroom it is for. */
class KidCheckInMapper(
    private val classroomMapper: Mapper<ClassroomResponse?, Classroom?> = NullableMapper(ClassroomMapper()),
) : Mapper<KidCheckInResponse, KidCheckIn> {
    /**
     * The classroom is passed without a null check, because the mapper's declared types take and
     * give Classroom?.
     */
    override fun map(input: KidCheckInResponse): KidCheckIn =
        KidCheckIn(
            id = input.id,
            classroom = classroomMapper.map(input.classroom),
            resourceUri = input.resourceUri,
            status = input.status,
            reservationId = input.reservationId,
        )
}
