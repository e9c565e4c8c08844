/*
 * Keeps a search history. Entries are added and cleared through continuations, and read per
 * SearchType as an observable LiveData list.
 */
package app.api;

import androidx.lifecycle.LiveData;
import app.searchhistory.SearchHistoryEntry;
import br.com.velrerix.domain.model.search.SearchType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SearchRepository {

    Object clearSearchHistory(Continuation<? super Unit> continuation);

    LiveData<List<SearchHistoryEntry>> getSearchList(SearchType searchType);

    Object addSearch(SearchHistoryEntry searchHistoryEntry, Continuation<? super Unit> continuation);

}
