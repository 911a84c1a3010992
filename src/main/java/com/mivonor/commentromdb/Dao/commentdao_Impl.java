/*
 * Carries out each commentdao method against Commentdata through the RoomDatabase passed in. The
 * constructor builds reusable statement holders: two insert adapters that differ only in their
 * conflict clause, a delete adapter keyed on commentid, and one shared UPDATE statement. Writes
 * run inside a transaction begun and ended on the database, so a batch commits as a whole or rolls
 * back. Reads acquire a RoomSQLiteQuery, copy each cursor row into a new Commentdata, and always
 * close the cursor and release the query in a finally block.
 */
package com.mivonor.commentromdb.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class commentdao_Impl implements commentdao {
  // The database that every statement, transaction and query in this class goes through.
  private final RoomDatabase __db;

  // Backs insertAll with INSERT OR ABORT.
  private final EntityInsertionAdapter<Commentdata> __insertionAdapterOfCommentdata;

  // Backs insertComments with INSERT OR REPLACE.
  private final EntityInsertionAdapter<Commentdata> __insertionAdapterOfCommentdata_1;

  // Backs delete and matches rows by commentid only.
  private final EntityDeletionOrUpdateAdapter<Commentdata> __deletionAdapterOfCommentdata;

  // Holds the UPDATE used by update(); acquire and release let one compiled statement be reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public commentdao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentdata = new EntityInsertionAdapter<Commentdata>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a commentid already present raises a constraint error, and insertAll's
        // transaction then rolls back every row of the batch.
        return "INSERT OR ABORT INTO `Commentdata` (`commentid`,`poster_name`,`comment_text`,`comment_time`,`like_count`,`imagepath`,`comment_count`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commentdata value) {
        // Placeholders are 1-based and follow the column order of the query. Nullable text fields
        // go through bindNull, while the three int fields are bound directly because their columns
        // are NOT NULL.
        stmt.bindLong(1, value.getCommentid());
        if (value.getPostername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostername());
        }
        if (value.getCommenttext() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommenttext());
        }
        if (value.getCommenttime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommenttime());
        }
        stmt.bindLong(5, value.getLikecount());
        if (value.getImagepath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagepath());
        }
        stmt.bindLong(7, value.getCommentcount());
      }
    };
    this.__insertionAdapterOfCommentdata_1 = new EntityInsertionAdapter<Commentdata>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row with the same commentid and writes the new values, so
        // inserting id 5 twice leaves one row holding the second object's fields.
        return "INSERT OR REPLACE INTO `Commentdata` (`commentid`,`poster_name`,`comment_text`,`comment_time`,`like_count`,`imagepath`,`comment_count`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commentdata value) {
        stmt.bindLong(1, value.getCommentid());
        if (value.getPostername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostername());
        }
        if (value.getCommenttext() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommenttext());
        }
        if (value.getCommenttime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommenttime());
        }
        stmt.bindLong(5, value.getLikecount());
        if (value.getImagepath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagepath());
        }
        stmt.bindLong(7, value.getCommentcount());
      }
    };
    this.__deletionAdapterOfCommentdata = new EntityDeletionOrUpdateAdapter<Commentdata>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Commentdata` WHERE `commentid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commentdata value) {
        // Only the key is bound, so a Commentdata whose other fields differ from the stored row
        // still deletes it, and an id with no row is ignored.
        stmt.bindLong(1, value.getCommentid());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE commentdata SET comment_text= ? ,comment_time= ? WHERE commentid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Commentdata... Commentdata) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the adapter in a transaction makes a multi-row batch atomic; if an insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentdata.insert(Commentdata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertComments(final Commentdata... Commentdata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentdata_1.insert(Commentdata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Commentdata... Commentdata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once for each object in the array.
      __deletionAdapterOfCommentdata.handleMultiple(Commentdata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String commenttext, final String comment_time, final int commentid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the release in the finally block
    // returns it even when the update throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Argument order follows the SQL: text at 1, time at 2 and id at 3, with null strings stored
    // as SQL NULL.
    if (commenttext == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commenttext);
    }
    _argIndex = 2;
    if (comment_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comment_time);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, commentid);
    __db.beginTransaction();
    try {
      // The changed-row count returned here is discarded, so a missing id fails silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<Commentdata> getAll() {
    final String _sql = "SELECT * FROM Commentdata";
    // The query has no arguments, so the pooled holder is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfCommentid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentid");
      final int _cursorIndexOfPostername = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_name");
      final int _cursorIndexOfCommenttext = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_text");
      final int _cursorIndexOfCommenttime = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_time");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfImagepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final int _cursorIndexOfCommentcount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      // Presized from the row count; an empty table yields an empty list, not null.
      final List<Commentdata> _result = new ArrayList<Commentdata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commentdata _item;
        _item = new Commentdata();
        final int _tmpCommentid;
        _tmpCommentid = _cursor.getInt(_cursorIndexOfCommentid);
        _item.setCommentid(_tmpCommentid);
        final String _tmpPostername;
        // TEXT columns may hold NULL, so isNull is checked before getString to keep those fields
        // null on the object.
        if (_cursor.isNull(_cursorIndexOfPostername)) {
          _tmpPostername = null;
        } else {
          _tmpPostername = _cursor.getString(_cursorIndexOfPostername);
        }
        _item.setPostername(_tmpPostername);
        final String _tmpCommenttext;
        if (_cursor.isNull(_cursorIndexOfCommenttext)) {
          _tmpCommenttext = null;
        } else {
          _tmpCommenttext = _cursor.getString(_cursorIndexOfCommenttext);
        }
        _item.setCommenttext(_tmpCommenttext);
        final String _tmpCommenttime;
        if (_cursor.isNull(_cursorIndexOfCommenttime)) {
          _tmpCommenttime = null;
        } else {
          _tmpCommenttime = _cursor.getString(_cursorIndexOfCommenttime);
        }
        _item.setCommenttime(_tmpCommenttime);
        final int _tmpLikecount;
        _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final String _tmpImagepath;
        if (_cursor.isNull(_cursorIndexOfImagepath)) {
          _tmpImagepath = null;
        } else {
          _tmpImagepath = _cursor.getString(_cursorIndexOfImagepath);
        }
        _item.setImagepath(_tmpImagepath);
        final int _tmpCommentcount;
        _tmpCommentcount = _cursor.getInt(_cursorIndexOfCommentcount);
        _item.setCommentcount(_tmpCommentcount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Commentdata> loadAllByIds(final int[] commentids) {
    // Builds the IN list with one placeholder per id: for {3, 7} the SQL ends in IN (?,?), with 3
    // bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Commentdata WHERE commentid IN (");
    // A null array throws here, and an empty one produces IN () with no bound arguments.
    final int _inputSize = commentids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : commentids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommentid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentid");
      final int _cursorIndexOfPostername = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_name");
      final int _cursorIndexOfCommenttext = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_text");
      final int _cursorIndexOfCommenttime = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_time");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfImagepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final int _cursorIndexOfCommentcount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      final List<Commentdata> _result = new ArrayList<Commentdata>(_cursor.getCount());
      // Ids with no row are simply absent, and a repeated id still returns its row once, because
      // IN tests each stored row a single time.
      while(_cursor.moveToNext()) {
        final Commentdata _item_1;
        _item_1 = new Commentdata();
        final int _tmpCommentid;
        _tmpCommentid = _cursor.getInt(_cursorIndexOfCommentid);
        _item_1.setCommentid(_tmpCommentid);
        final String _tmpPostername;
        if (_cursor.isNull(_cursorIndexOfPostername)) {
          _tmpPostername = null;
        } else {
          _tmpPostername = _cursor.getString(_cursorIndexOfPostername);
        }
        _item_1.setPostername(_tmpPostername);
        final String _tmpCommenttext;
        if (_cursor.isNull(_cursorIndexOfCommenttext)) {
          _tmpCommenttext = null;
        } else {
          _tmpCommenttext = _cursor.getString(_cursorIndexOfCommenttext);
        }
        _item_1.setCommenttext(_tmpCommenttext);
        final String _tmpCommenttime;
        if (_cursor.isNull(_cursorIndexOfCommenttime)) {
          _tmpCommenttime = null;
        } else {
          _tmpCommenttime = _cursor.getString(_cursorIndexOfCommenttime);
        }
        _item_1.setCommenttime(_tmpCommenttime);
        final int _tmpLikecount;
        _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item_1.setLikecount(_tmpLikecount);
        final String _tmpImagepath;
        if (_cursor.isNull(_cursorIndexOfImagepath)) {
          _tmpImagepath = null;
        } else {
          _tmpImagepath = _cursor.getString(_cursorIndexOfImagepath);
        }
        _item_1.setImagepath(_tmpImagepath);
        final int _tmpCommentcount;
        _tmpCommentcount = _cursor.getInt(_cursorIndexOfCommentcount);
        _item_1.setCommentcount(_tmpCommentcount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Commentdata's int and String fields need no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
