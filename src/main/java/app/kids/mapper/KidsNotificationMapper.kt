package app.kids.mapper

import models.KidsNotification
import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse

/**
 * Copies a notification response field by field. Two fields change name on the way:
 * authorizationType becomes type and priority becomes highlight.
 */
class KidsNotificationMapper : Mapper<KidsNotificationResponse, KidsNotification> {

    override fun map(input: KidsNotificationResponse): KidsNotification = with(input) {
        KidsNotification(
            id = id,
            title = title,
            description = content,
            date = date,
            type = priority,
            authorization = authorizationType
        )
    }
}
