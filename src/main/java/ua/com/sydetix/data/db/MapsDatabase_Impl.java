/*
 * Backs MapsDatabase with one SQLite table, MapsApiModel, keyed by seedFile. createOpenHelper
 * gives Room a RoomOpenHelper whose delegate creates or drops that table. On each open, the
 * delegate stores the connection and starts invalidation tracking, and createInvalidationTracker
 * names the same table so observers learn of writes. favsDao builds one FavsDao_Impl on first call
 * and reuses it.
 */
package ua.com.sydetix.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ua.com.sydetix.data.db.favs.FavsDao;
import ua.com.sydetix.data.db.favs.FavsDao_Impl;

/**
 * Room database holding the `MapsApiModel` table of favourites, schema version 1.
 */
public final class MapsDatabase_Impl extends MapsDatabase {
  /**
   * Volatile so a thread taking the unlocked fast path in favsDao sees a fully built DAO.
   */
  private volatile FavsDao _favsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper writes the identity hash into room_master_table on create and checks it on
    // every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // seedFile is the primary key, so no two rows can share a seedFile value; every column is
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MapsApiModel` (`seedId` INTEGER NOT NULL, `seedImgs` TEXT NOT NULL, `seedName` TEXT NOT NULL, `seedFile` TEXT NOT NULL, `seedCategory` TEXT NOT NULL, `seedDesc` TEXT NOT NULL, `seedDownload` TEXT NOT NULL, `seedFileSize` TEXT NOT NULL, `seedCost` INTEGER NOT NULL, PRIMARY KEY(`seedFile`))");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `MapsApiModel`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Runs on every open, not only on create, so the stored connection and the tracker setup
        // follow each newly opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c6a1f0e9b7d4e2a8f5c0b1d6e4a9f27", "3c6a1f0e9b7d4e2a8f5c0b1d6e4a9f27");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views, so only writes to MapsApiModel itself are
    // tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "MapsApiModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete below is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MapsApiModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavsDao.class, FavsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FavsDao favsDao() {
    // Double-checked: the common case returns without locking, and the recheck inside the lock
    // keeps two racing callers from each building a DAO.
    if (_favsDao != null) {
      return _favsDao;
    } else {
      synchronized(this) {
        if(_favsDao == null) {
          _favsDao = new FavsDao_Impl(this);
        }
        return _favsDao;
      }
    }
  }
}
