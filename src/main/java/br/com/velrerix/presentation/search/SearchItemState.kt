/*
 * Wraps one history entry as the data-binding model for a list row.
 */
package br.com.velrerix.presentation.search

import app.searchhistory.SearchHistoryEntry

class SearchItemState(val entity: SearchHistoryEntry)
