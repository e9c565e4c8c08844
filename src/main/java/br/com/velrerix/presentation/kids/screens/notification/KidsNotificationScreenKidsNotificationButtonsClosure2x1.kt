package br.com.velrerix.presentation.kids.screens.notification

internal object KidsNotificationScreenKidsNotificationButtonsClosure2x1 : () -> Unit {
  override fun invoke() {
    TODO()
  }
}
