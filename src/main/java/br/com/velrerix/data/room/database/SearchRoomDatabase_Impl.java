/*
 * Builds the Room database for search_table and hands out its DAO. The open helper's delegate
 * creates or drops the table. On each open it stores the connection and starts invalidation
 * tracking. clearAllTables deletes every row in a transaction, then checkpoints the write-ahead
 * log and vacuums. searchDao creates a single DAO lazily and reuses it for the life of this
 * instance.
 */
package br.com.velrerix.data.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import data.db.SearchDao;
import data.db.SearchDaoImpl;

/**
 * What room-compiler generates for {@link SearchRoomDatabase} (Room builds it by name, SearchRoomDatabase_Impl): the schema
 * of search_table and the DAO.
 */
public final class SearchRoomDatabase_Impl extends SearchRoomDatabase {
  private volatile SearchDao _searchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The key is the pair (query, type), so the same query text under two types gives two
        // rows, while a repeated pair conflicts. All three columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`query` TEXT NOT NULL, `type` TEXT NOT NULL, `last_use_time` INTEGER NOT NULL, PRIMARY KEY(`query`, `type`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_table`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection for the base class, then starts change tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "3a7e5c1b9d2f4e6a8c0b1d3f5a7c9e2d", "3a7e5c1b9d2f4e6a8c0b1d3f5a7c9e2d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty view and shadow-table maps, so writes to search_table are the only changes observers
    // see.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "search_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the DELETE throws. The FULL checkpoint writes the log back into the database
      // file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO declares so they can be checked against those supplied when the
    // database is built.
    _typeConvertersMap.put(SearchDao.class, SearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        // The second null check under the lock keeps two racing threads from creating separate
        // DAOs.
        if (_searchDao == null) {
          _searchDao = new SearchDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }
}
