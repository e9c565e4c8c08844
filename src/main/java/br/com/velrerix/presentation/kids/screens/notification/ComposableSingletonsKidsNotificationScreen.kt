/*
 * Holds a preview composable that stacks one KidsNotificationItem per sample notification inside a
 * Column.
 */
package br.com.velrerix.presentation.kids.screens.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import models.kidsNotificationPreviews

internal object ComposableSingletonsKidsNotificationScreen {
    // Column showing one item per sample notification
    val notificationColumn: @Composable () -> Unit = {
        Column {
            // The samples are fetched on each recomposition, and an empty list yields an empty
            // Column.
            for (notification in kidsNotificationPreviews()) {
                KidsNotificationItem(notification)
            }
        }
    }
}
