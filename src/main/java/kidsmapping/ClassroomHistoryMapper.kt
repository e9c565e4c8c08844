/*
 * Converts a classroom-history response into a ClassroomHistory. Check-in and check-out share one
 * conversion, toDatetime, which hands each event's classroom to the injected classroom mapper.
 * That mapper is declared on nullable Classroom types, and its default wraps ClassroomMapper in
 * NullableMapper.
 */
package kidsmapping

import app.mapper.Mapper
import app.mapper.NullableMapper
import br.com.velrerix.data.network.model.kids.ClassroomHistoryResponse
import br.com.velrerix.data.network.model.kids.KidCheckInDatetimeResponse
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.domain.model.kids.KidCheckInDatetime
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.domain.model.kids.Classroom

/** One past visit of a kid: its check-in and check-out, each with its classroom and time. */
class ClassroomHistoryMapper(
    private val classroomMapper: Mapper<ClassroomResponse?, Classroom?> = NullableMapper(ClassroomMapper()),
) : Mapper<ClassroomHistoryResponse, ClassroomHistory> {
    /**
     * A missing check-in or check-out stays null, and toDatetime is not called for it.
     */
    override fun map(input: ClassroomHistoryResponse): ClassroomHistory =
        ClassroomHistory(
            id = input.id,
            checkIn = input.checkIn?.let(::toDatetime),
            checkOut = input.checkOut?.let(::toDatetime),
            resourceUri = input.resourceUri,
        )

    /**
     * The event's classroom goes to the mapper without a null check, since that mapper's declared
     * types take and return Classroom?.
     */
    private fun toDatetime(input: KidCheckInDatetimeResponse) =
        KidCheckInDatetime(
            id = input.id,
            classroom = classroomMapper.map(input.classroom),
            resourceUri = input.resourceUri,
            validatedDatetime = input.validatedDatetime,
            status = input.status,
        )
}
