/*
 * Renders the lazy-list row at a given index by passing the notification at that position to
 * KidsNotificationItem.
 */
package br.com.velrerix.presentation.kids.screens.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import models.KidsNotification

class NotificationItemContent(
  private val items: List<KidsNotification>
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    KidsNotificationItem(items[index])
  }
}
