/*
 * Stores favourite map entries in a Room table named MapsApiModel and exposes them as Kotlin
 * suspend functions. Each public method wraps its SQL in a Callable handed to
 * CoroutinesRoom.execute, which resumes the given continuation with the result. Writes go through
 * two adapters built once in the constructor and run inside an explicit transaction. Reads take a
 * pooled query, map each cursor row field by field into a MapsApiModel, and release the query
 * afterwards. The image list passes into and out of the database only through the shared
 * Converters instance.
 */
package ua.com.sydetix.data.db.favs;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ua.com.sydetix.data.db.Converters;
import ua.com.sydetix.data.model.map.MapsApiModel;

public final class FavsDao_Impl implements FavsDao {
  /**
   * The database that every adapter, transaction and query in this class runs against; it is fixed
   * at construction.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every add call; it compiles its statement from createQuery and fills
   * it through bind.
   */
  private final EntityInsertionAdapter<MapsApiModel> __insertionAdapterOfMapsApiModel;

  /**
   * Reused by every delete call; it is configured here only with a DELETE statement.
   */
  private final EntityDeletionOrUpdateAdapter<MapsApiModel> __deletionAdapterOfMapsApiModel;

  /**
   * One converter instance serves the insert binding and both read paths, so seedImgs is written
   * and read back by the same pair of methods.
   */
  private final Converters __converters = new Converters();

  public FavsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapsApiModel = new EntityInsertionAdapter<MapsApiModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a constraint conflict delete the existing row and insert this one
        // instead of throwing, so adding an entry that is already stored overwrites it. The nine
        // placeholders follow the column order listed here, and bind must fill them in that same
        // order.
        return "INSERT OR REPLACE INTO `MapsApiModel` (`seedId`,`seedImgs`,`seedName`,`seedFile`,`seedCategory`,`seedDesc`,`seedDownload`,`seedFileSize`,`seedCost`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapsApiModel value) {
        // Placeholder indexes are 1-based: seedId goes to 1 and seedCost to 9, matching the column
        // list above.
        stmt.bindLong(1, value.getSeedId());
        // The image list is stored as one string; if the converter yields null, the column gets
        // SQL NULL instead.
        final String _tmp = __converters.stringsToJson(value.getSeedImgs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each nullable String field is bound as NULL when absent, because bindString does not
        // take null; for example, a null seedName puts NULL in placeholder 3.
        if (value.getSeedName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeedName());
        }
        if (value.getSeedFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeedFile());
        }
        if (value.getSeedCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeedCategory());
        }
        if (value.getSeedDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeedDesc());
        }
        if (value.getSeedDownload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeedDownload());
        }
        if (value.getSeedFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeedFileSize());
        }
        // seedCost is a primitive int, so it is always bound as a value and never as NULL.
        stmt.bindLong(9, value.getSeedCost());
      }
    };
    this.__deletionAdapterOfMapsApiModel = new EntityDeletionOrUpdateAdapter<MapsApiModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by seedFile, not by seedId, so a delete removes every row whose
        // seedFile equals the given entry's, whatever its other fields hold.
        return "DELETE FROM `MapsApiModel` WHERE `seedFile` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapsApiModel value) {
        // With a null seedFile the comparison seedFile = NULL is never true in SQL, so no row is
        // deleted.
        if (value.getSeedFile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeedFile());
        }
      }
    };
  }

  @Override
  public Object add(final MapsApiModel map, final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run the block in a transaction context. The
    // returned Object is either Unit or the coroutine suspension marker, following Kotlin's
    // suspend calling convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMapsApiModel.insert(map);
          // Marking success before endTransaction lets the write commit; if insert throws, this
          // line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final MapsApiModel map, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entry's seedFile into the DELETE and runs it; matching zero rows is
          // not an error.
          __deletionAdapterOfMapsApiModel.handle(map);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMaps(final Continuation<? super List<MapsApiModel>> continuation) {
    // The table name is written in lower case here; SQLite matches table names regardless of case,
    // so this reads the same table the adapters write.
    final String _sql = "SELECT * FROM mapsapimodel";
    // The second argument is the number of bind parameters, zero here because the query has no
    // placeholders. The statement comes from a shared pool and must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapsApiModel>>() {
      @Override
      public List<MapsApiModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop and reused for every row; each
          // lookup throws if the cursor lacks that column.
          final int _cursorIndexOfSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedId");
          final int _cursorIndexOfSeedImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "seedImgs");
          final int _cursorIndexOfSeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedName");
          final int _cursorIndexOfSeedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "seedFile");
          final int _cursorIndexOfSeedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seedCategory");
          final int _cursorIndexOfSeedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDesc");
          final int _cursorIndexOfSeedDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDownload");
          final int _cursorIndexOfSeedFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "seedFileSize");
          final int _cursorIndexOfSeedCost = CursorUtil.getColumnIndexOrThrow(_cursor, "seedCost");
          // The list is presized to the row count, so an empty table yields an empty list rather
          // than null.
          final List<MapsApiModel> _result = new ArrayList<MapsApiModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapsApiModel _item;
            final int _tmpSeedId;
            // seedId and seedCost are read directly as ints, with no null check.
            _tmpSeedId = _cursor.getInt(_cursorIndexOfSeedId);
            final List<String> _tmpSeedImgs;
            final String _tmp;
            // A NULL seedImgs column reaches the converter as null, so the converter decides what
            // list stands for a missing value.
            if (_cursor.isNull(_cursorIndexOfSeedImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeedImgs);
            }
            _tmpSeedImgs = __converters.jsonToString(_tmp);
            final String _tmpSeedName;
            if (_cursor.isNull(_cursorIndexOfSeedName)) {
              _tmpSeedName = null;
            } else {
              _tmpSeedName = _cursor.getString(_cursorIndexOfSeedName);
            }
            final String _tmpSeedFile;
            if (_cursor.isNull(_cursorIndexOfSeedFile)) {
              _tmpSeedFile = null;
            } else {
              _tmpSeedFile = _cursor.getString(_cursorIndexOfSeedFile);
            }
            final String _tmpSeedCategory;
            if (_cursor.isNull(_cursorIndexOfSeedCategory)) {
              _tmpSeedCategory = null;
            } else {
              _tmpSeedCategory = _cursor.getString(_cursorIndexOfSeedCategory);
            }
            final String _tmpSeedDesc;
            if (_cursor.isNull(_cursorIndexOfSeedDesc)) {
              _tmpSeedDesc = null;
            } else {
              _tmpSeedDesc = _cursor.getString(_cursorIndexOfSeedDesc);
            }
            final String _tmpSeedDownload;
            if (_cursor.isNull(_cursorIndexOfSeedDownload)) {
              _tmpSeedDownload = null;
            } else {
              _tmpSeedDownload = _cursor.getString(_cursorIndexOfSeedDownload);
            }
            final String _tmpSeedFileSize;
            if (_cursor.isNull(_cursorIndexOfSeedFileSize)) {
              _tmpSeedFileSize = null;
            } else {
              _tmpSeedFileSize = _cursor.getString(_cursorIndexOfSeedFileSize);
            }
            final int _tmpSeedCost;
            _tmpSeedCost = _cursor.getInt(_cursorIndexOfSeedCost);
            // Constructor arguments follow the table's column order, giving one MapsApiModel per
            // row.
            _item = new MapsApiModel(_tmpSeedId,_tmpSeedImgs,_tmpSeedName,_tmpSeedFile,_tmpSeedCategory,_tmpSeedDesc,_tmpSeedDownload,_tmpSeedFileSize,_tmpSeedCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMap(final String file, final Continuation<? super MapsApiModel> continuation) {
    // Looks up a single entry by seedFile, the same column that delete matches on.
    final String _sql = "SELECT * FROM mapsapimodel WHERE seedFile = ?";
    // One placeholder, bound on the caller's thread before the query is handed off.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null file binds NULL, and since seedFile = NULL is never true, the lookup finds no row and
    // returns null.
    if (file == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapsApiModel>() {
      @Override
      public MapsApiModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedId");
          final int _cursorIndexOfSeedImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "seedImgs");
          final int _cursorIndexOfSeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedName");
          final int _cursorIndexOfSeedFile = CursorUtil.getColumnIndexOrThrow(_cursor, "seedFile");
          final int _cursorIndexOfSeedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seedCategory");
          final int _cursorIndexOfSeedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDesc");
          final int _cursorIndexOfSeedDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDownload");
          final int _cursorIndexOfSeedFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "seedFileSize");
          final int _cursorIndexOfSeedCost = CursorUtil.getColumnIndexOrThrow(_cursor, "seedCost");
          final MapsApiModel _result;
          // Only the first row is read; if several rows share the same seedFile, SQLite decides
          // which comes first because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpSeedId;
            _tmpSeedId = _cursor.getInt(_cursorIndexOfSeedId);
            final List<String> _tmpSeedImgs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSeedImgs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeedImgs);
            }
            _tmpSeedImgs = __converters.jsonToString(_tmp);
            final String _tmpSeedName;
            if (_cursor.isNull(_cursorIndexOfSeedName)) {
              _tmpSeedName = null;
            } else {
              _tmpSeedName = _cursor.getString(_cursorIndexOfSeedName);
            }
            final String _tmpSeedFile;
            if (_cursor.isNull(_cursorIndexOfSeedFile)) {
              _tmpSeedFile = null;
            } else {
              _tmpSeedFile = _cursor.getString(_cursorIndexOfSeedFile);
            }
            final String _tmpSeedCategory;
            if (_cursor.isNull(_cursorIndexOfSeedCategory)) {
              _tmpSeedCategory = null;
            } else {
              _tmpSeedCategory = _cursor.getString(_cursorIndexOfSeedCategory);
            }
            final String _tmpSeedDesc;
            if (_cursor.isNull(_cursorIndexOfSeedDesc)) {
              _tmpSeedDesc = null;
            } else {
              _tmpSeedDesc = _cursor.getString(_cursorIndexOfSeedDesc);
            }
            final String _tmpSeedDownload;
            if (_cursor.isNull(_cursorIndexOfSeedDownload)) {
              _tmpSeedDownload = null;
            } else {
              _tmpSeedDownload = _cursor.getString(_cursorIndexOfSeedDownload);
            }
            final String _tmpSeedFileSize;
            if (_cursor.isNull(_cursorIndexOfSeedFileSize)) {
              _tmpSeedFileSize = null;
            } else {
              _tmpSeedFileSize = _cursor.getString(_cursorIndexOfSeedFileSize);
            }
            final int _tmpSeedCost;
            _tmpSeedCost = _cursor.getInt(_cursorIndexOfSeedCost);
            _result = new MapsApiModel(_tmpSeedId,_tmpSeedImgs,_tmpSeedName,_tmpSeedFile,_tmpSeedCategory,_tmpSeedDesc,_tmpSeedDownload,_tmpSeedFileSize,_tmpSeedCost);
          } else {
            // A missing row yields null rather than an exception, so callers must handle an absent
            // entry.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports the type converters that must be supplied from outside; the list is empty because this
   * class creates its Converters instance itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
