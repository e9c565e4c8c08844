package br.com.velrerix.presentation.base.compose.widgets.custom_drop_down

/**
 * No-op value change handler
 */
internal object NoOpValueChange : (String) -> Unit {
    /**
     * Discards the selected label, so callers with no change handler can still pass a function.
     */
    override fun invoke(p1: String) = Unit
}
