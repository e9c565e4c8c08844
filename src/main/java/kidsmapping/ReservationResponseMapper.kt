/*
 * Converts a reservation response into a KidsReservation by copying its id and resource URI and
 * passing the child and classroom to ChildMapper and ClassroomMapper.
 */
package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.domain.model.kids.KidsReservation

/** A kid's reservation of a place in a classroom. */
class ReservationResponseMapper(
    private val childMapper: ChildMapper = ChildMapper(),
    private val classroomMapper: ClassroomMapper = ClassroomMapper(),
) : Mapper<KidsReservationResponse, KidsReservation> {
    /**
     * Each field maps one to one, and the sub-mappers build the nested child and classroom.
     */
    override fun map(input: KidsReservationResponse): KidsReservation =
        KidsReservation(
            child = childMapper.map(input.child),
            classroom = classroomMapper.map(input.classroom),
            id = input.id,
            resourceUri = input.resourceUri,
        )
}
