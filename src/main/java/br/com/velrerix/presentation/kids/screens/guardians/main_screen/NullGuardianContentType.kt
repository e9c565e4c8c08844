package br.com.velrerix.presentation.kids.screens.guardians.main_screen

// Default content type of a list item: none.
object NullGuardianContentType : (Any?) -> Nothing? {
    /**
     * Null for every item puts all items under one shared content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
