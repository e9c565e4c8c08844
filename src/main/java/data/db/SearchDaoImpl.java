/*
 * Stores and reads recent searches in search_table through Room. Writes are blocking and each runs
 * in its own transaction. observeByType returns LiveData that re-runs its query each time Room
 * reports a change to search_table. Calendar timestamps cross the database boundary as longs via
 * DateConverter.
 */
package data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;

import nomenclature.RecentSearch;

public final class SearchDaoImpl implements SearchDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  public final SharedSQLiteStatement __preparedStmtOfClearSearches;

  public SearchDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // Inserting a search that clashes with an existing key replaces the stored row, for
        // example with a newer last_use_time.
        return "INSERT OR REPLACE INTO `search_table` (`query`,`type`,`last_use_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RecentSearch value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // The Calendar is stored as the long from DateConverter.toLong, so ORDER BY last_use_time
        // sorts by that number.
        stmt.bindLong(3, DateConverter.toLong(value.getLastUseTime()));
      }
    };
    this.__preparedStmtOfClearSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_table";
        return _query;
      }
    };
  }

  @Override
  public void insertSearches(final RecentSearch... searches) {
    // Room checks that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The varargs batch is written all or nothing: an exception skips setTransactionSuccessful,
    // and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(searches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSearches() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearches.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearches.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecentSearch>> observeByType(final String type) {
    // Rows come newest first and are capped at 20, so at most the 20 latest searches of one type
    // appear. A null type binds NULL and matches nothing.
    final String _sql = "SELECT * from search_table WHERE type = ? ORDER BY last_use_time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Room re-runs the callable whenever search_table is invalidated while the LiveData is active.
    // The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_table"}, false, new Callable<List<RecentSearch>>() {
      @Override
      public List<RecentSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_time");
          // The list is sized to the row count, which LIMIT keeps to 20 at most.
          final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentSearch _item;
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpLastUseTime;
            // last_use_time is read with getLong without a null check and then turned back into a
            // Calendar.
            _tmpLastUseTime = DateConverter.fromLong(_cursor.getLong(_cursorIndexOfLastUseTime));
            _item = new RecentSearch(_tmpQuery,_tmpType,_tmpLastUseTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same pooled statement serves every re-run of the query, so it is released only when
      // this callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
