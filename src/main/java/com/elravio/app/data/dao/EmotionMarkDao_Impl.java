/*
 * Stores, changes, removes and reads rows of the emotion_marks table for EmotionMarkEntity through
 * Room. The constructor builds an insert, a delete and an update adapter plus a shared clear-table
 * statement, all tied to the same database. Each write method wraps its adapter or statement call
 * in beginTransaction, setTransactionSuccessful and endTransaction. If anything throws first,
 * endTransaction rolls the batch back, so a call lands whole or not at all. getAll reads the table
 * and turns each cursor row back into an entity through the private converter.
 */
package com.elravio.app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elravio.app.data.entity.EmotionMarkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to emotion_marks. insertAll and insert replace rows whose key already exists. Each
 * write method runs in its own transaction and blocks the caller.
 */
@SuppressWarnings("unchecked")
public final class EmotionMarkDao_Impl implements EmotionMarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEmotionMarkEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEmotionMarkEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEmotionMarkEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public EmotionMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmotionMarkEntity = new EntityInsertionAdapter<EmotionMarkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new mark carrying 0 is not written with a
        // literal 0 id. Any other id is written as given, and under OR REPLACE it overwrites a row
        // it conflicts with. Example: id 0 goes in as NULL, and id 5 replaces a conflicting row 5.
        return "INSERT OR REPLACE INTO `emotion_marks`(`id`,`emotionId`,`point`,`note`,`activityId`,`sendAttempts`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionMarkEntity value) {
        // Placeholders are 1-based and follow the column list order. note and date are nullable
        // text and are bound as NULL when absent, while the int fields are widened through
        // bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEmotionId());
        stmt.bindLong(3, value.getPoint());
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getActivityId());
        stmt.bindLong(6, value.getSendAttempts());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfEmotionMarkEntity = new EntityDeletionOrUpdateAdapter<EmotionMarkEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row, so the entity's other fields play no part in a delete.
        return "DELETE FROM `emotion_marks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionMarkEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEmotionMarkEntity = new EntityDeletionOrUpdateAdapter<EmotionMarkEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 rewrites it with the same value and slot 8 selects the
        // row. An entity whose id matches no row changes nothing. OR ABORT makes a constraint
        // conflict throw, which skips setTransactionSuccessful in update and rolls back the whole
        // batch.
        return "UPDATE OR ABORT `emotion_marks` SET `id` = ?,`emotionId` = ?,`point` = ?,`note` = ?,`activityId` = ?,`sendAttempts` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionMarkEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEmotionId());
        stmt.bindLong(3, value.getPoint());
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        stmt.bindLong(5, value.getActivityId());
        stmt.bindLong(6, value.getSendAttempts());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    // One compiled DELETE is reused across clearTable calls, so each acquire must be paired with a
    // release.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from emotion_marks";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends EmotionMarkEntity> emotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The INSERT OR REPLACE runs once per element in list order. An empty list writes nothing
      // but still opens and commits a transaction.
      __insertionAdapterOfEmotionMarkEntity.insert(emotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final EmotionMarkEntity... emotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per argument, in order.
      List<Long> _result = __insertionAdapterOfEmotionMarkEntity.insertAndReturnIdsList(emotion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmotionMarkEntity... emotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is no longer in the table just matches zero rows and is passed over
      // without error.
      __deletionAdapterOfEmotionMarkEntity.handleMultiple(emotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EmotionMarkEntity> emotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmotionMarkEntity.handleMultiple(emotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmotionMarkEntity... emotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEmotionMarkEntity.handleMultiple(emotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<EmotionMarkEntity> getAll() {
    final String _sql = "select * from emotion_marks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<EmotionMarkEntity> _result = new ArrayList<EmotionMarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmotionMarkEntity _item;
        _item = __entityCursorConverter_comElravioAppDataEntityEmotionMarkEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  private EmotionMarkEntity __entityCursorConverter_comElravioAppDataEntityEmotionMarkEntity(
      final Cursor cursor) {
    // Column positions are looked up by name on each row. getColumnIndex gives -1 when the result
    // lacks a column, and then the int fields fall back to 0 and note and date to null.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfEmotionId = cursor.getColumnIndex("emotionId");
    final int _cursorIndexOfPoint = cursor.getColumnIndex("point");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activityId");
    final int _cursorIndexOfSendAttempts = cursor.getColumnIndex("sendAttempts");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _tmpId;
    _tmpId = _cursorIndexOfId == -1 ? 0 : cursor.getInt(_cursorIndexOfId);
    final int _tmpEmotionId;
    _tmpEmotionId = _cursorIndexOfEmotionId == -1 ? 0 : cursor.getInt(_cursorIndexOfEmotionId);
    final int _tmpPoint;
    _tmpPoint = _cursorIndexOfPoint == -1 ? 0 : cursor.getInt(_cursorIndexOfPoint);
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      _tmpNote = cursor.getString(_cursorIndexOfNote);
    }
    final int _tmpActivityId;
    _tmpActivityId = _cursorIndexOfActivityId == -1 ? 0 : cursor.getInt(_cursorIndexOfActivityId);
    final int _tmpSendAttempts;
    _tmpSendAttempts = _cursorIndexOfSendAttempts == -1 ? 0 : cursor.getInt(_cursorIndexOfSendAttempts);
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(_cursorIndexOfDate);
    }
    // Constructor arguments follow the same column order the insert adapter binds.
    final EmotionMarkEntity _entity = new EmotionMarkEntity(_tmpId,_tmpEmotionId,_tmpPoint,_tmpNote,_tmpActivityId,_tmpSendAttempts,_tmpDate);
    return _entity;
  }
}
