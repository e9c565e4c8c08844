/*
 * Records recent search queries as suggestions, and init calls setupSuggestions with this
 * authority and mode before the provider handles any request.
 */
package br.com.velrerix.presentation.download.fragments.download_search

import android.content.SearchRecentSuggestionsProvider

class DownloadSearchProvider : SearchRecentSuggestionsProvider() {
    companion object{
        const val AUTHORITY = "br.com.velrerix.presentation.download.fragments.download_search.DownloadSearchProvider"
        const val MODE = DATABASE_MODE_QUERIES
    }

    init {
        setupSuggestions(AUTHORITY,  MODE)
    }
}
