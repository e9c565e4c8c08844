package br.com.velrerix.presentation.kids.screens.create_reservation.components

/**
 * No-op text callback; every string passed in is discarded.
 */
internal object IgnoreTextChange : (String) -> Unit {
    /**
     * Ignores the given text.
     *
     * @param it The text value.
     */
    override fun invoke(it: String) {
    }
}
