/*
 * Singleton callback object, passed wherever a () -> Unit action is expected.
 */
package br.com.velrerix.presentation.kids.screens.notification

internal object AuthorizedButtonAction : () -> Unit {
  override fun invoke() {
    TODO()
  }
}
