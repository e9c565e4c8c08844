/*
 * Maps a lazy-list index to the content type of the notification at that position, which may be
 * null.
 */
package br.com.velrerix.presentation.kids.screens.notification

import models.KidsNotification

class NotificationContentTypeLookup(
  private val contentType: (KidsNotification) -> Any?,
  private val items: List<KidsNotification>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
