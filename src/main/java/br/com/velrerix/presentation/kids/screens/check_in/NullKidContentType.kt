package br.com.velrerix.presentation.kids.screens.check_in

// Default content type for kid list items: none.
object NullKidContentType : (Any?) -> Nothing? {
    /**
     * Returns null so kid list items carry no content type unless a caller supplies one.
     */
    override fun invoke(item: Any?): Nothing? = null
}
