/*
 * Reads and writes repeat schedule rows of the practice_repeats table through a Room database,
 * each holding an id, a practiceId, an hour, a minute and a days value, all bound as integers. The
 * constructor prepares the insert, delete and update adapters and two shared delete statements.
 * Each write method wraps its work in a transaction that commits only after
 * setTransactionSuccessful. replaceByPractice runs the interface default body inside one such
 * transaction, and getByPractice reads back at most one row for a practice.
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

import com.elravio.app.data.entity.PracticeRepeatEntity;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeRepeatDao_Impl implements PracticeRepeatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeRepeatEntity> __insertionAdapterOfPracticeRepeatEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeRepeatEntity> __deletionAdapterOfPracticeRepeatEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeRepeatEntity> __updateAdapterOfPracticeRepeatEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearByPractice;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PracticeRepeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeRepeatEntity = new EntityInsertionAdapter<PracticeRepeatEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the image insert, the id is bound as given with no nullif, so an entity with id 0
        // is stored with id 0 rather than given a fresh key; OR REPLACE overwrites a row that
        // clashes on a unique column instead of failing.
        return "INSERT OR REPLACE INTO `practice_repeats`(`id`,`practiceId`,`hour`,`minute`,`days`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeRepeatEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPracticeId());
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMinute());
        stmt.bindLong(5, value.getDays());
      }
    };
    this.__deletionAdapterOfPracticeRepeatEntity = new EntityDeletionOrUpdateAdapter<PracticeRepeatEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practice_repeats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeRepeatEntity value) {
        // Deletion matches on id alone; the practiceId, hour, minute and days of the passed entity
        // are not consulted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPracticeRepeatEntity = new EntityDeletionOrUpdateAdapter<PracticeRepeatEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception that ends this statement; the id
        // is used both as the new value and as the WHERE key.
        return "UPDATE OR ABORT `practice_repeats` SET `id` = ?,`practiceId` = ?,`hour` = ?,`minute` = ?,`days` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeRepeatEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPracticeId());
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMinute());
        stmt.bindLong(5, value.getDays());
        // Slot 6 repeats the id for the WHERE clause, so an update never moves a row to another id
        // and does nothing when no row has that id.
        stmt.bindLong(6, value.getId());
      }
    };
    // Compiled once per DAO and shared between calls through acquire and release.
    this.__preparedStmtOfClearByPractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practice_repeats where practiceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practice_repeats";
        return _query;
      }
    };
  }

  // Returns the row ids reported for the inserted entities, one per entity in argument order.
  @Override
  public List<Long> insert(final PracticeRepeatEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPracticeRepeatEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted under one transaction, so an exception on any row leaves the table
  // as it was before the call.
  @Override
  public void insertAll(final List<? extends PracticeRepeatEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeRepeatEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the id-keyed DELETE for each entity inside one transaction; the list overload below
  // behaves the same way.
  @Override
  public void delete(final PracticeRepeatEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeRepeatEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PracticeRepeatEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeRepeatEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is updated by id in one transaction; if one update aborts on a constraint, the
  // exception skips setTransactionSuccessful and the earlier updates in the call are rolled back.
  @Override
  public void update(final PracticeRepeatEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeRepeatEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface default body with this DAO as receiver, wrapped in one transaction
  // so the calls it makes on this DAO land together or not at all.
  @Override
  public void replaceByPractice(final PracticeRepeatEntity repeat) {
    __db.beginTransaction();
    try {
      PracticeRepeatDao.DefaultImpls.replaceByPractice(this, repeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearByPractice(final int practiceId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins and released in finally
    // after endTransaction, so it returns to the shared slot even when the delete throws.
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
    // Removes every row of practice_repeats; nothing is bound.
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

  // Returns null when no row has the practiceId; when several do, only the first row the cursor
  // yields is mapped, and because the query has no ORDER BY, which row comes first is not fixed.
  @Override
  public PracticeRepeatEntity getByPractice(final int practiceId) {
    final String _sql = "select * from practice_repeats where practiceId = ?";
    // A pooled query with one argument slot, returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, practiceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final PracticeRepeatEntity _result;
      if(_cursor.moveToFirst()) {
        // The indexes are fetched once, because only one row is read; a missing column gives -1,
        // and its field then defaults to 0.
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfPracticeId = _cursor.getColumnIndex("practiceId");
        final int _cursorIndexOfHour = _cursor.getColumnIndex("hour");
        final int _cursorIndexOfMinute = _cursor.getColumnIndex("minute");
        final int _cursorIndexOfDays = _cursor.getColumnIndex("days");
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
        final int _tmpHour;
        if (_cursorIndexOfHour == -1) {
          _tmpHour = 0;
        } else {
          _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        }
        final int _tmpMinute;
        if (_cursorIndexOfMinute == -1) {
          _tmpMinute = 0;
        } else {
          _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        }
        final int _tmpDays;
        if (_cursorIndexOfDays == -1) {
          _tmpDays = 0;
        } else {
          _tmpDays = _cursor.getInt(_cursorIndexOfDays);
        }
        _result = new PracticeRepeatEntity(_tmpId,_tmpPracticeId,_tmpHour,_tmpMinute,_tmpDays);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
