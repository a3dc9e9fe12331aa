/*
 * Stores and reads rows of the emotion_activities table (id, name, image, sort) for
 * EmotionActivityEntity objects through Room. The constructor builds an insertion adapter, a
 * delete adapter, an update adapter and a shared clear-table statement, all tied to the same
 * RoomDatabase. Each write method wraps its adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure part way through a batch rolls the
 * whole batch back. getAll passes a query to RxRoom so subscribers get a new list whenever the
 * table changes, and each row becomes an entity through __entityFromCursor.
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

import com.elravio.app.data.entity.EmotionActivityEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EmotionActivityDao_Impl implements EmotionActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmotionActivityEntity> __insertionAdapterOfEmotionActivityEntity;

  private final EntityDeletionOrUpdateAdapter<EmotionActivityEntity> __deletionAdapterOfEmotionActivityEntity;

  private final EntityDeletionOrUpdateAdapter<EmotionActivityEntity> __updateAdapterOfEmotionActivityEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public EmotionActivityDao_Impl(RoomDatabase db) {
    this.__db = db;
    // Inserts use OR REPLACE, so an entity whose id already exists overwrites that row instead of
    // failing. A null name or image is bound as SQL NULL because bindString cannot take null.
    this.__insertionAdapterOfEmotionActivityEntity = new EntityInsertionAdapter<EmotionActivityEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `emotion_activities`(`id`,`name`,`image`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionActivityEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
    // Deletion matches on id alone, so only the entity's id matters; an entity whose id has no row
    // deletes nothing.
    this.__deletionAdapterOfEmotionActivityEntity = new EntityDeletionOrUpdateAdapter<EmotionActivityEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `emotion_activities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionActivityEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: parameter 1 sets the column and parameter 5 picks the row, so each
    // entity updates the row that already carries its id. OR ABORT stops the statement on a
    // constraint conflict.
    this.__updateAdapterOfEmotionActivityEntity = new EntityDeletionOrUpdateAdapter<EmotionActivityEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `emotion_activities` SET `id` = ?,`name` = ?,`image` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionActivityEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        stmt.bindLong(4, value.getSort());
        stmt.bindLong(5, value.getId());
      }
    };
    // One statement is reused across clearTable calls, and its unfiltered delete removes every
    // row.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from emotion_activities";
        return _query;
      }
    };
  }

  /**
   * Returns the new row ids in argument order. Because all inserts share one transaction, either
   * all of them commit or none do.
   */
  @Override
  public List<Long> insert(final EmotionActivityEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEmotionActivityEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same insert as above for a list, without collecting row ids.
   */
  @Override
  public void insertAll(final List<? extends EmotionActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmotionActivityEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmotionActivityEntity... emotionActivityEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmotionActivityEntity.handleMultiple(emotionActivityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EmotionActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmotionActivityEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmotionActivityEntity... emotionActivityEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEmotionActivityEntity.handleMultiple(emotionActivityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default replace body inside a single transaction, so its writes commit
   * together and a thrown exception leaves the table as it was.
   */
  @Override
  public void replace(final List<EmotionActivityEntity> newEmotions) {
    __db.beginTransaction();
    try {
      EmotionActivityDao.DefaultImpls.replace(EmotionActivityDao_Impl.this, newEmotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back to the shared pool even if the delete throws.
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
  public Observable<List<EmotionActivityEntity>> getAll() {
    final String _sql = "select * from emotion_activities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs without a transaction. The table-name array tells
    // Room which table's changes re-run call() and emit a fresh list. Each emission reuses the
    // same query object, so it is released only when this Callable is finalized.
    return RxRoom.createObservable(__db, false, new String[] {"emotion_activities"}, new Callable<List<EmotionActivityEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EmotionActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<EmotionActivityEntity> _result = new ArrayList<EmotionActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmotionActivityEntity _item = __entityFromCursor(_cursor);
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
   * Columns are looked up by name, so the mapping does not depend on column order. A missing
   * column (index -1) gives 0 for ints and null for strings instead of throwing; for example, a
   * cursor without a sort column yields an entity with sort 0.
   */
  private EmotionActivityEntity __entityFromCursor(final Cursor _cursor) {
    int _idId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfId = _idId;
    int _idName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfName = _idName;
    int _idImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfImage = _idImage;
    int _idSort = _cursor.getColumnIndex("sort");
    final int _cursorIndexOfSort = _idSort;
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
    String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    int _tmpSort;
    if (_cursorIndexOfSort == -1) {
      _tmpSort = 0;
    } else {
      _tmpSort = _cursor.getInt(_cursorIndexOfSort);
    }
    final EmotionActivityEntity _result = new EmotionActivityEntity(_tmpId, _tmpName, _tmpImage, _tmpSort);
    return _result;
  }
}
