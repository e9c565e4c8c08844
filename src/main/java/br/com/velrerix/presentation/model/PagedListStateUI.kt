/*
 * Sealed UI states for a paged list: loading, error, empty and loaded, with PageType marking
 * whether a state concerns the first page or a later one.
 */
package br.com.velrerix.presentation.model

import app.resources.PageStatus

sealed class PagedListStateUI {
    enum class PageType {
        FIRST,
        NEXT
    }

    /**
     * Loading() with no arguments means a first-page load with an empty message.
     */
    data class Loading(val message: String = "", val pageType: PageType = PageType.FIRST) :
        PagedListStateUI()

    data class Error(val message: String, val pageType: PageType) : PagedListStateUI()
    data class Empty(val message: String) : PagedListStateUI()
    data class Loaded(val data: Any, val meta: PageStatus, val pageType: PageType) : PagedListStateUI()
}
