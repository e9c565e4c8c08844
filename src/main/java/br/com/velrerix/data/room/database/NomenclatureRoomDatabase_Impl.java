/*
 * Builds the Room database that holds nomenclature_table and hands out its DAO. createOpenHelper
 * gives a RoomOpenHelper a delegate that creates or drops the table and, on every open, stores the
 * connection and starts invalidation tracking. The configured open-helper factory then builds the
 * helper. clearAllTables empties the table in a transaction, then checkpoints the log and vacuums.
 * nomenclatureDao lazily creates one DAO per database instance.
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

import data.db.NomenclatureDao;
import data.db.NomenclatureDaoImpl;

/**
 * What room-compiler generates for {@link NomenclatureRoomDatabase} (Room builds it by name, NomenclatureRoomDatabase_Impl): the schema
 * of nomenclature_table and the DAO.
 */
public final class NomenclatureRoomDatabase_Impl extends NomenclatureRoomDatabase {
  private volatile NomenclatureDao _nomenclatureDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1. The two identical strings at the end are the identity
    // hashes RoomOpenHelper compares with the one stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id is NOT NULL and it is the primary key; the text columns accept null. IF NOT
        // EXISTS makes a repeated call do nothing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nomenclature_table` (`id` INTEGER NOT NULL, `resource_uri` TEXT, `field` TEXT, `description` TEXT, `gender` TEXT, `singular` TEXT, `plural` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `nomenclature_table`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The base class keeps this connection before the tracker is initialised on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "6f1c2a0e4b5d7c8e9a1b3c5d7e9f0a2b", "6f1c2a0e4b5d7c8e9a1b3c5d7e9f0a2b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No views or shadow tables are declared, so the single tracked table is nomenclature_table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "nomenclature_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `nomenclature_table`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run in finally, so they happen even when the DELETE fails.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses VACUUM
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NomenclatureDao.class, NomenclatureDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NomenclatureDao nomenclatureDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each building one.
    if (_nomenclatureDao != null) {
      return _nomenclatureDao;
    } else {
      synchronized(this) {
        if (_nomenclatureDao == null) {
          _nomenclatureDao = new NomenclatureDaoImpl(this);
        }
        return _nomenclatureDao;
      }
    }
  }
}
