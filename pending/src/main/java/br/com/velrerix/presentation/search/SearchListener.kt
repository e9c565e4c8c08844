/*
 * Callback the search list invokes when a history entry is tapped.
 */
package br.com.velrerix.presentation.search

import app.searchhistory.SearchHistoryEntry

interface SearchListener {
    fun onSearchSelected(entity: SearchHistoryEntry)
}
