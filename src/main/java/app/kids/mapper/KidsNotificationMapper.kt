package app.kids.mapper

import models.KidsNotification
import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse

/**
 * Copies a notification response field by field. Two fields change name on the way:
 * content becomes description and authorizationType becomes authorization.
 */
class KidsNotificationMapper : Mapper<KidsNotificationResponse, KidsNotification> {

    override fun map(input: KidsNotificationResponse): KidsNotification = with(input) {
        KidsNotification(
            id = id,
            title = title,
            description = content,
            date = date,
            priority = priority,
            authorization = authorizationType
        )
    }
}
