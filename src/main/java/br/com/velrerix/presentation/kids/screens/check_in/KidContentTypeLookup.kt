/*
 * Turns a list index into the content type that the given function assigns to the kid at that
 * position.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import br.com.velrerix.domain.model.kids.Kid

class KidContentTypeLookup(
    private val contentType: (Kid) -> Any?,
    private val items: List<Kid>,
) : (Int) -> Any? {
    /**
     * An index outside the list throws from the list lookup rather than returning null.
     */
    override fun invoke(p1: Int): Any? =
        contentType(items[p1])
}
