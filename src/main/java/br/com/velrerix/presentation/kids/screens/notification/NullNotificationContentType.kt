/*
 * A content-type function that gives every notification the same null type.
 */
package br.com.velrerix.presentation.kids.screens.notification

import models.KidsNotification

object NullNotificationContentType : (KidsNotification) -> Nothing? {
  override fun invoke(item: KidsNotification): Nothing? {
    return null
  }
}
