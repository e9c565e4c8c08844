/*
 * Declares blocking writes and an observable, type-filtered read of recent search entries.
 */
package data.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import nomenclature.RecentSearch;

public interface SearchDao {

    void insertSearches(RecentSearch... searches);

    void clearSearches();

    LiveData<List<RecentSearch>> observeByType(String type);
}
