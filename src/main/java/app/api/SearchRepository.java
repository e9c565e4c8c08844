package app.api;

import androidx.lifecycle.LiveData;
import app.searchhistory.SearchHistoryEntry;
import br.com.velrerix.domain.model.search.SearchType;
import kotlin.coroutines.Continuation;

public interface SearchRepository {

    Object getSearchHistory(Continuation continuation);

    /**
     * Returns LiveData rather than a Flow, so observation follows the observer's lifecycle.
     */
    LiveData observeSearchHistory(SearchType searchType);

    Object saveSearch(SearchHistoryEntry searchHistoryEntry, Continuation continuation);

}
