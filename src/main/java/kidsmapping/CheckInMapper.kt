package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckRequest
import entity.KidCheckInEntity

/** A check-in of one or more kids: the printer code and a (classroom, child) pair per kid. */
class CheckInMapper : Mapper<KidCheckInEntity, CheckInRequest> {
    override fun map(input: KidCheckInEntity): CheckInRequest =
        CheckInRequest(
            printerCode = input.code,
            checkInList = input.kidCheckInPayload.map {
                CheckRequest(classroomUri = it.classRoomResourceUri.orEmpty(), childUri = it.kidId)
            },
        )
}
