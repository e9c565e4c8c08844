/*
 * Maps a lazy-list index to the key of the notification at that position, using the supplied key
 * function.
 */
package br.com.velrerix.presentation.kids.screens.notification

import models.KidsNotification

class KidsNotificationScreenKidsNotificationListInvokeInlinedItemsDefaultClosure2x2(
  private val key: (KidsNotification) -> Any,
  private val items: List<KidsNotification>
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}
