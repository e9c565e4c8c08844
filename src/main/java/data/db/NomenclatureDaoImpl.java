/*
 * Stores and reads rows of nomenclature_table in a Room database on behalf of NomenclatureDao. The
 * constructor builds an insertion adapter that maps each NomenclatureEntity property to one SQL
 * parameter. insertAll runs that adapter inside a transaction, and getByField maps the first
 * matching cursor row back into an entity. Both methods pass their blocking work to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the given continuation
 * with the result.
 */
package data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nomenclature.NomenclatureEntity;

public final class NomenclatureDaoImpl implements NomenclatureDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NomenclatureEntity> __insertionAdapterOfNomenclatureEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NomenclatureDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNomenclatureEntity = new EntityInsertionAdapter<NomenclatureEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing primary or unique key
        // overwrites that row instead of failing the batch.
        return "INSERT OR REPLACE INTO `nomenclature_table` (`id`,`resource_uri`,`field`,`description`,`gender`,`singular`,`plural`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final NomenclatureEntity value) {
        // Parameter positions 1 to 7 follow the column list in createQuery. Null strings must go
        // through bindNull, so each nullable column is checked before it is bound.
        stmt.bindLong(1, value.getId());
        if (value.getResourceUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResourceUri());
        }
        if (value.getField() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getSingular() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSingular());
        }
        if (value.getPlural() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlural());
        }
      }
    };
    // A shared statement for clearing the whole table; acquiring and releasing it around each use
    // lets the compiled statement be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nomenclature_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final NomenclatureEntity[] nomenclatureResponses,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run this callable on its transaction executor, which matches the
    // explicit transaction opened below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the whole batch back, so no partial set is written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNomenclatureEntity.insert(nomenclatureResponses);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByField(final String field,
      Continuation<? super NomenclatureEntity> continuation) {
    final String _sql = "SELECT * from nomenclature_table where field=?";
    // Takes a pooled query with room for one argument. The finally block below hands it back to
    // the pool, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null field binds SQL NULL, and field=NULL is never true in SQL, so a null lookup finds no
    // row and the result is null.
    if (field == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, field);
    }
    // Lets cancellation of the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NomenclatureEntity>() {
      @Override
      public NomenclatureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query; a missing column throws rather
          // than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_uri");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "singular");
          final int _cursorIndexOfPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "plural");
          final NomenclatureEntity _result;
          // Only the first matching row is mapped, and an empty result gives null. For example, if
          // two rows have field "x", only whichever row the database returns first becomes the
          // result.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is written through bindLong but read back with getInt, so a stored id must fit in
            // an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpResourceUri;
            if (_cursor.isNull(_cursorIndexOfResourceUri)) {
              _tmpResourceUri = null;
            } else {
              _tmpResourceUri = _cursor.getString(_cursorIndexOfResourceUri);
            }
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpSingular;
            if (_cursor.isNull(_cursorIndexOfSingular)) {
              _tmpSingular = null;
            } else {
              _tmpSingular = _cursor.getString(_cursorIndexOfSingular);
            }
            final String _tmpPlural;
            if (_cursor.isNull(_cursorIndexOfPlural)) {
              _tmpPlural = null;
            } else {
              _tmpPlural = _cursor.getString(_cursorIndexOfPlural);
            }
            _result = new NomenclatureEntity(_tmpId,_tmpResourceUri,_tmpField,_tmpDescription,_tmpGender,_tmpSingular,_tmpPlural);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
