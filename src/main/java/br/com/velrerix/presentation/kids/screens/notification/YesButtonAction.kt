/*
 * Singleton callback object, accepted wherever a () -> Unit action is expected.
 */
package br.com.velrerix.presentation.kids.screens.notification

internal object YesButtonAction : () -> Unit {
  override fun invoke() {
    TODO()
  }
}
