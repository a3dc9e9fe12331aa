/*
 * Stores and reads rows of the emotions table (id, name, langId, color, type, parentId) for
 * EmotionEntity objects through Room. The constructor builds insert, delete and update adapters
 * and a shared clear-table statement on one RoomDatabase, and each write runs inside its own
 * transaction. Reads filter on parentId: rows with parentId 0 form the primary set, and rows whose
 * parentId equals a given id form that emotion's group. getAll, getPrimary and getGroup return
 * RxRoom observables that re-query when the table changes, while getPrimaryInstant queries once on
 * the calling thread. Every read turns rows into entities through the shared __entityFromCursor.
 */
package com.elravio.app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elravio.app.data.entity.EmotionEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EmotionDao_Impl implements EmotionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmotionEntity> __insertionAdapterOfEmotionEntity;

  private final EntityDeletionOrUpdateAdapter<EmotionEntity> __deletionAdapterOfEmotionEntity;

  private final EntityDeletionOrUpdateAdapter<EmotionEntity> __updateAdapterOfEmotionEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public EmotionDao_Impl(RoomDatabase db) {
    this.__db = db;
    // OR REPLACE makes a repeated id overwrite the existing row. parentId is always bound as a
    // number, so a top-level emotion is stored with 0 rather than NULL, and that is the value
    // getPrimary matches. Null name or color become SQL NULL.
    this.__insertionAdapterOfEmotionEntity = new EntityInsertionAdapter<EmotionEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `emotions`(`id`,`name`,`langId`,`color`,`type`,`parentId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getLangId());
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getParentId());
      }
    };
    // Rows are matched by id only, and the other fields of the passed entity are ignored.
    this.__deletionAdapterOfEmotionEntity = new EntityDeletionOrUpdateAdapter<EmotionEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `emotions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Parameter 7 repeats the id to select the row, while parameters 1 to 6 rewrite every column.
    // OR ABORT stops the statement on a constraint conflict.
    this.__updateAdapterOfEmotionEntity = new EntityDeletionOrUpdateAdapter<EmotionEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `emotions` SET `id` = ?,`name` = ?,`langId` = ?,`color` = ?,`type` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getLangId());
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getParentId());
        stmt.bindLong(7, value.getId());
      }
    };
    // Shared statement whose unfiltered delete empties the table on each clearTable call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from emotions";
        return _query;
      }
    };
  }

  /**
   * Row ids come back in the same order as the arguments, and all inserts commit or roll back
   * together.
   */
  @Override
  public List<Long> insert(final EmotionEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmotionEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List version of insert; it returns no ids.
   */
  @Override
  public void insertAll(final List<? extends EmotionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmotionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmotionEntity... emotionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmotionEntity.handleMultiple(emotionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EmotionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmotionEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmotionEntity... emotionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEmotionEntity.handleMultiple(emotionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default replaceAll body inside one transaction, so its writes either all
   * commit or, if it throws, leave the table as it was.
   */
  @Override
  public void replaceAll(final List<EmotionEntity> emotions) {
    __db.beginTransaction();
    try {
      EmotionDao.DefaultImpls.replaceAll(EmotionDao_Impl.this, emotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is released in finally after the transaction ends, so it returns to the pool
   * even when the delete fails.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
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
  public Observable<List<EmotionEntity>> getAll() {
    final String _sql = "select * from emotions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the emotions table lets Room re-run call() after any change to that table. The
    // single query object serves every emission and is released only when the Callable is
    // finalized.
    return RxRoom.createObservable(__db, false, new String[] {"emotions"}, new Callable<List<EmotionEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EmotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<EmotionEntity> _result = new ArrayList<EmotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmotionEntity _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits only top-level emotions, meaning rows whose parentId is 0.
   */
  @Override
  public Observable<List<EmotionEntity>> getPrimary() {
    final String _sql = "select * from emotions where parentId = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"emotions"}, new Callable<List<EmotionEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EmotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<EmotionEntity> _result = new ArrayList<EmotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmotionEntity _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking counterpart of getPrimary. It must not run while a suspending transaction is open,
   * and it releases the query in finally right after reading, since no later emission needs it.
   */
  @Override
  public List<EmotionEntity> getPrimaryInstant() {
    final String _sql = "select * from emotions where parentId = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<EmotionEntity> _result = new ArrayList<EmotionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmotionEntity _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * primaryEmotionId is bound once when the observable is built, so every re-emission filters on
   * that same id. For example, getGroup(3) keeps emitting the rows whose parentId is 3.
   */
  @Override
  public Observable<List<EmotionEntity>> getGroup(final int primaryEmotionId) {
    final String _sql = "select * from emotions where parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, primaryEmotionId);
    return RxRoom.createObservable(__db, false, new String[] {"emotions"}, new Callable<List<EmotionEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EmotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // An id with no children yields an empty list rather than null.
          final List<EmotionEntity> _result = new ArrayList<EmotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmotionEntity _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Columns are resolved by name, so column order in the result does not matter. Absent columns
   * (index -1) fall back to 0 for ints and null for strings; for example, a cursor without
   * parentId yields entities with parentId 0, which the rest of this class treats as primary.
   */
  private EmotionEntity __entityFromCursor(final Cursor _cursor) {
    int _idId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfId = _idId;
    int _idName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfName = _idName;
    int _idLangId = _cursor.getColumnIndex("langId");
    final int _cursorIndexOfLangId = _idLangId;
    int _idColor = _cursor.getColumnIndex("color");
    final int _cursorIndexOfColor = _idColor;
    int _idType = _cursor.getColumnIndex("type");
    final int _cursorIndexOfType = _idType;
    int _idParentId = _cursor.getColumnIndex("parentId");
    final int _cursorIndexOfParentId = _idParentId;
    int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    int _tmpLangId;
    if (_cursorIndexOfLangId == -1) {
      _tmpLangId = 0;
    } else {
      _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
    }
    String _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      _tmpColor = _cursor.getString(_cursorIndexOfColor);
    }
    int _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = _cursor.getInt(_cursorIndexOfType);
    }
    int _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = 0;
    } else {
      _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
    }
    final EmotionEntity _result = new EmotionEntity(_tmpId, _tmpName, _tmpLangId, _tmpColor, _tmpType, _tmpParentId);
    return _result;
  }
}
