/*
 * Converts a network notification response into a HomeNotification that carries only the unread
 * total, read directly from the input.
 */
package app.home.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import home.HomeNotification

class HomeNotificationMapper : Mapper<HomeNotificationResponse, HomeNotification> {
    override fun map(input: HomeNotificationResponse): HomeNotification =
        with(input) {
            HomeNotification(
                totalUnread = input.totalUnread,
            )
        }
}
