/*
 * Bundles the search type to load with the listener for taps.
 */
package br.com.velrerix.presentation.search

import br.com.velrerix.domain.model.search.SearchType

class SearchParams(val searchType: SearchType, val searchItemListener: SearchListener)
