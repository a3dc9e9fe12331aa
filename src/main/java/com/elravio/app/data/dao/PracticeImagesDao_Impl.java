/*
 * Reads and writes image rows of the practice_images table through a Room database, each row
 * holding an id, a practiceId and image text. The constructor builds one insert, one delete and
 * one update adapter plus two reusable delete statements, all tied to the same database. Every
 * write opens a transaction, runs its adapter or statement, marks success and ends it in finally,
 * so a throw before success rolls the whole batch back. getAllByPractice reads rows through a
 * cursor and rebuilds each one as a PracticeImageEntity.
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

import com.elravio.app.data.entity.PracticeImageEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeImagesDao_Impl implements PracticeImagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeImageEntity> __insertionAdapterOfPracticeImageEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeImageEntity> __deletionAdapterOfPracticeImageEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeImageEntity> __updateAdapterOfPracticeImageEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearByPractice;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PracticeImagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeImageEntity = new EntityInsertionAdapter<PracticeImageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which leaves the key for the database to assign,
        // while any other id is written as given; OR REPLACE then swaps out a row that already
        // uses that key. Example: id 0 adds a new row, and id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `practice_images`(`id`,`practiceId`,`image`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeImageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPracticeId());
        // bindString only ever receives non-null text; a null image is stored as SQL NULL.
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfPracticeImageEntity = new EntityDeletionOrUpdateAdapter<PracticeImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practice_images` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeImageEntity value) {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPracticeImageEntity = new EntityDeletionOrUpdateAdapter<PracticeImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement with an exception rather than
        // skip or replace rows.
        return "UPDATE OR ABORT `practice_images` SET `id` = ?,`practiceId` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeImageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPracticeId());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // The fourth slot is the WHERE id and comes from the same getter as slot 1, so the row
        // keeps its id; an entity whose id matches no row changes nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    // Shared statements are compiled once, handed out by acquire and taken back by release, so
    // each acquire below is paired with a release in finally.
    this.__preparedStmtOfClearByPractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practice_images where practiceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practice_images";
        return _query;
      }
    };
  }

  // Returns one row id per entity in argument order, as reported by the insertion adapter.
  @Override
  public List<Long> insert(final PracticeImageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPracticeImageEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go into one transaction, so one failing row undoes the rows inserted before it in
  // the same call.
  @Override
  public void insertAll(final List<? extends PracticeImageEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeImageEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the id-keyed DELETE once per entity; an entity with no stored row deletes
  // nothing and raises no error.
  @Override
  public void delete(final PracticeImageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeImageEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PracticeImageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeImageEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PracticeImageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeImageEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default replaceAllByPractice body with this DAO as receiver inside one
  // outer transaction, so the DAO calls it makes commit or roll back together.
  @Override
  public void replaceAllByPractice(final int practiceId, final List<PracticeImageEntity> images) {
    __db.beginTransaction();
    try {
      PracticeImagesDao.DefaultImpls.replaceAllByPractice(this, practiceId, images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearByPractice(final int practiceId) {
    __db.assertNotSuspendingTransaction();
    // The practice id is bound before the transaction opens; the statement stays held until
    // release in finally, which runs after endTransaction even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByPractice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, practiceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByPractice.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row of practice_images in one statement, so there is nothing to bind.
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

  // Returns an empty list when no row has the given practiceId; row order is not fixed, since the
  // query has no ORDER BY.
  @Override
  public List<PracticeImageEntity> getAllByPractice(final int practiceId) {
    final String _sql = "select * from practice_images where practiceId = ?";
    // A pooled query with one argument slot; it is given back by release in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, practiceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PracticeImageEntity> _result = new ArrayList<PracticeImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PracticeImageEntity _item;
        // Column indexes are looked up again on every row; getColumnIndex returns -1 for a missing
        // column, and the field then falls back to 0 for the ints and null for image.
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfPracticeId = _cursor.getColumnIndex("practiceId");
        final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpPracticeId;
        if (_cursorIndexOfPracticeId == -1) {
          _tmpPracticeId = 0;
        } else {
          _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
        }
        final String _tmpImage;
        if (_cursorIndexOfImage == -1) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item = new PracticeImageEntity(_tmpId,_tmpPracticeId,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
