package br.com.velrerix.presentation.kids.screens.check_in

// Default content type for reservation list items: none.
object NullReservationContentType : (Any?) -> Nothing? {
    /**
     * Returns null so list items carry no content type unless a caller supplies one.
     */
    override fun invoke(item: Any?): Nothing? = null
}
