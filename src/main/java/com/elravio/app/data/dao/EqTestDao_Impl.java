/*
 * Gives Room-backed access to the eq_tests table for EqTestEntity. Insert, delete and update
 * adapters and a shared clear statement each run inside a transaction that commits only if the
 * call returns normally. Reads are reactive. getAll returns an Observable that requeries the table
 * whenever Room reports a change to eq_tests. getTest returns a Single that looks up one id on
 * subscription and fails when that id is absent. replaceAll runs the interface's default logic
 * inside one enclosing transaction.
 */
package com.elravio.app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elravio.app.data.entity.EqTestEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EqTestDao_Impl implements EqTestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEqTestEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEqTestEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEqTestEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public EqTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEqTestEntity = new EntityInsertionAdapter<EqTestEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so an id of 0 is written as 0 like any other value. Under OR
        // REPLACE, an incoming row that conflicts with an existing one replaces it.
        return "INSERT OR REPLACE INTO `eq_tests`(`id`,`awareness`,`yourEmotions`,`motivation`,`empathy`,`peopleEmotions`,`date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EqTestEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAwareness());
        stmt.bindLong(3, value.getYourEmotions());
        stmt.bindLong(4, value.getMotivation());
        stmt.bindLong(5, value.getEmpathy());
        stmt.bindLong(6, value.getPeopleEmotions());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfEqTestEntity = new EntityDeletionOrUpdateAdapter<EqTestEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the scores and date of the passed entity are not consulted.
        return "DELETE FROM `eq_tests` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EqTestEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEqTestEntity = new EntityDeletionOrUpdateAdapter<EqTestEntity>(__db) {
      @Override
      public String createQuery() {
        // Slot 1 rewrites id with the same value and slot 8 matches it. A missing id updates zero
        // rows silently. OR ABORT turns a constraint conflict into an exception, which rolls back
        // the whole update call.
        return "UPDATE OR ABORT `eq_tests` SET `id` = ?,`awareness` = ?,`yourEmotions` = ?,`motivation` = ?,`empathy` = ?,`peopleEmotions` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EqTestEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAwareness());
        stmt.bindLong(3, value.getYourEmotions());
        stmt.bindLong(4, value.getMotivation());
        stmt.bindLong(5, value.getEmpathy());
        stmt.bindLong(6, value.getPeopleEmotions());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from eq_tests";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final EqTestEntity... test) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEqTestEntity.insertAndReturnIdsList(test);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends EqTestEntity> test) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEqTestEntity.insert(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EqTestEntity... test) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id in its own execution; ids not present match zero rows and
      // raise no error.
      __deletionAdapterOfEqTestEntity.handleMultiple(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EqTestEntity> tests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEqTestEntity.handleMultiple(tests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EqTestEntity... test) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEqTestEntity.handleMultiple(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<EqTestEntity> tests) {
    // Unlike the other writes, this one skips assertNotSuspendingTransaction. If the default body
    // throws, setTransactionSuccessful is never reached, and endTransaction rolls back everything
    // written within this transaction. The table is then not left partly replaced.
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside one transaction
      EqTestDao.DefaultImpls.replaceAll(this, tests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is released only after endTransaction, inside finally, so it is returned even
    // when the delete fails.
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
  public Observable<List<EqTestEntity>> getAll() {
    final String _sql = "select * from eq_tests";
    // The pooled query is acquired once and shared by every run of the callable below, so it must
    // outlive individual emissions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the listed table name and calls the callable again after changes to eq_tests,
    // emitting a fresh list each time. The false flag runs each query outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"eq_tests"}, new Callable<List<EqTestEntity>>() {
      @Override
      public List<EqTestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<EqTestEntity> _result = new ArrayList<EqTestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EqTestEntity _item;
            _item = __entityCursorConverter_comElravioAppDataEntityEqTestEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays open for the next requery.
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable. The Observable may requery at any
      // later time, so there is no earlier point at which the statement is surely unused.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EqTestEntity> getTest(final int id) {
    final String _sql = "select * from eq_tests where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when getTest is called, not at subscription, so the returned Single
    // always queries that same id.
    _statement.bindLong(_argIndex, id);
    // fromCallable defers the query until subscription, and each new subscription runs it again.
    return Single.fromCallable(new Callable<EqTestEntity>() {
      @Override
      public EqTestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final EqTestEntity _result;
          // Only the first row is mapped; any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElravioAppDataEntityEqTestEntity(_cursor);
          } else {
            _result = null;
          }
          // A missing id becomes an EmptyResultSetException, which the Single delivers as an error
          // because it cannot emit null. Example: getTest(42) against a table without row 42
          // fails, and the SQL text is carried in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getAll, the statement is held until the callable is collected, because
        // resubscribing reuses it.
        _statement.release();
      }
    });
  }

  private EqTestEntity __entityCursorConverter_comElravioAppDataEntityEqTestEntity(
      final Cursor cursor) {
    // A column absent from the result gets index -1, and then each int score falls back to 0 and
    // date to null. Present columns are read at their looked-up positions.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAwareness = cursor.getColumnIndex("awareness");
    final int _cursorIndexOfYourEmotions = cursor.getColumnIndex("yourEmotions");
    final int _cursorIndexOfMotivation = cursor.getColumnIndex("motivation");
    final int _cursorIndexOfEmpathy = cursor.getColumnIndex("empathy");
    final int _cursorIndexOfPeopleEmotions = cursor.getColumnIndex("peopleEmotions");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _tmpId;
    _tmpId = _cursorIndexOfId == -1 ? 0 : cursor.getInt(_cursorIndexOfId);
    final int _tmpAwareness;
    _tmpAwareness = _cursorIndexOfAwareness == -1 ? 0 : cursor.getInt(_cursorIndexOfAwareness);
    final int _tmpYourEmotions;
    _tmpYourEmotions = _cursorIndexOfYourEmotions == -1 ? 0 : cursor.getInt(_cursorIndexOfYourEmotions);
    final int _tmpMotivation;
    _tmpMotivation = _cursorIndexOfMotivation == -1 ? 0 : cursor.getInt(_cursorIndexOfMotivation);
    final int _tmpEmpathy;
    _tmpEmpathy = _cursorIndexOfEmpathy == -1 ? 0 : cursor.getInt(_cursorIndexOfEmpathy);
    final int _tmpPeopleEmotions;
    _tmpPeopleEmotions = _cursorIndexOfPeopleEmotions == -1 ? 0 : cursor.getInt(_cursorIndexOfPeopleEmotions);
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(_cursorIndexOfDate);
    }
    // Arguments follow the insert adapter's column order, so a row read back maps onto the same
    // fields it was written from.
    final EqTestEntity _entity = new EqTestEntity(_tmpId,_tmpAwareness,_tmpYourEmotions,_tmpMotivation,_tmpEmpathy,_tmpPeopleEmotions,_tmpDate);
    return _entity;
  }
}
