/*
 * Opens and describes the SQLite database that holds the single Commentdata table for Room.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, validate and
 * announce the schema. Its onOpen stores the open database and starts the invalidation tracker,
 * which watches Commentdata so that observers learn of writes to it. clearAllTables empties that
 * table, and commentdao lazily builds one shared commentdao_Impl bound to this database.
 */
package com.mivonor.commentromdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mivonor.commentromdb.Dao.commentdao;
import com.mivonor.commentromdb.Dao.commentdao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO; it is volatile so that the unlocked read in commentdao() sees an instance fully
  // built by another thread.
  private volatile commentdao _commentdao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, and RoomOpenHelper compares the two hash strings
    // passed after the delegate with the identity hash stored in room_master_table to notice a
    // schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column order and NOT NULL flags here must agree with onValidateSchema and with both
        // insert statements in commentdao_Impl, because those bind values by position 1 to 7.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Commentdata` (`commentid` INTEGER NOT NULL, `poster_name` TEXT, `comment_text` TEXT, `comment_time` TEXT, `like_count` INTEGER NOT NULL, `imagepath` TEXT, `comment_count` INTEGER NOT NULL, PRIMARY KEY(`commentid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must equal the first hash given to RoomOpenHelper
        // or the next open fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de64f5d6079c250ea4690a2705c1b01d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Commentdata`");
        // Registered callbacks hear of the destructive drop only after the table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts change tracking on this connection before any user onOpen callback runs, so
        // observers of Commentdata are told of later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs; no table in this schema is
        // FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected table from code. Each Column gives a name, SQL type, NOT NULL flag
        // and primary key position, so commentid is key column 1 and every other column is 0.
        final HashMap<String, TableInfo.Column> _columnsCommentdata = new HashMap<String, TableInfo.Column>(7);
        _columnsCommentdata.put("commentid", new TableInfo.Column("commentid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentdata.put("poster_name", new TableInfo.Column("poster_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentdata.put("comment_text", new TableInfo.Column("comment_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentdata.put("comment_time", new TableInfo.Column("comment_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentdata.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentdata.put("imagepath", new TableInfo.Column("imagepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentdata.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentdata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentdata = new TableInfo("Commentdata", _columnsCommentdata, _foreignKeysCommentdata, _indicesCommentdata);
        // Reads the live table's columns, foreign keys and indices. Any difference, such as a
        // missing column or changed nullability, fails validation and puts both descriptions in
        // the message.
        final TableInfo _existingCommentdata = TableInfo.read(_db, "Commentdata");
        if (! _infoCommentdata.equals(_existingCommentdata)) {
          return new RoomOpenHelper.ValidationResult(false, "Commentdata(com.mivonor.commentromdb.Dao.Commentdata).\n"
                  + " Expected:\n" + _infoCommentdata + "\n"
                  + " Found:\n" + _existingCommentdata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "de64f5d6079c250ea4690a2705c1b01d", "0b0671b08b20b96ccce646ee240fda4b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only Commentdata is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Commentdata");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Commentdata`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after the transaction ends so that freed pages are
      // reclaimed. VACUUM is skipped while a caller's outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // commentdao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(commentdao.class, commentdao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public commentdao commentdao() {
    // Double-checked locking: the fast path skips the lock once the DAO is built, and the second
    // check inside the lock stops two threads from each creating an instance.
    if (_commentdao != null) {
      return _commentdao;
    } else {
      synchronized(this) {
        if(_commentdao == null) {
          _commentdao = new commentdao_Impl(this);
        }
        return _commentdao;
      }
    }
  }
}
