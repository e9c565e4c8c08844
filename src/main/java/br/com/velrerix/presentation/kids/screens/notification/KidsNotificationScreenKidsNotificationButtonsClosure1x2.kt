package br.com.velrerix.presentation.kids.screens.notification

internal object KidsNotificationScreenKidsNotificationButtonsClosure1x2 : () -> Unit {
  override fun invoke() {
    TODO()
  }
}
