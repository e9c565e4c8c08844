package br.com.velrerix.presentation.feeling.pages

/**
 * A callback that does nothing.
 */
internal object IgnoreFeelingSent : () -> Unit {
    /**
     * Used where a callback is required but no action should happen.
     */
    override fun invoke() { }
}
