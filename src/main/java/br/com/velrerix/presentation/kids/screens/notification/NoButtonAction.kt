/*
 * Singleton callback object, usable wherever a () -> Unit action is expected.
 */
package br.com.velrerix.presentation.kids.screens.notification

internal object NoButtonAction : () -> Unit {
  override fun invoke() {
    TODO()
  }
}
