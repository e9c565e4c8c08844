package models

import br.com.velrerix.domain.model.kids.Authorization
import br.com.velrerix.domain.model.kids.Priority
import entity.defaultKidNotifications

/**
 * A notice of the kids ministry to the guardians: its priority colours the card, and an
 * authorization request shows the answer buttons.
 */
data class KidsNotification(
    val id: Int,
    val title: String,
    val description: String,
    val date: String,
    val priority: Priority,
    val authorization: Authorization,
)

/** The notices the previews show. */
fun kidsNotificationPreviews(): List<KidsNotification> = defaultKidNotifications()
