/*
 * Callback through which a search screen hands back the history entry the user picked.
 */
package br.com.velrerix.presentation.search;

import app.searchhistory.SearchHistoryEntry;

public interface SearchListener {

    void onSearchSelected(SearchHistoryEntry result);

}
