/*
 * Reads and writes category type rows of the practice_category_types table through a Room
 * database, each holding a categoryId, a name and a value string. Delete and update match rows on
 * the value column, not on an id. The constructor prepares insert, delete and update adapters plus
 * one shared statement that empties the table, and every write runs inside a transaction committed
 * only after setTransactionSuccessful. replaceAll runs the interface default body in one
 * transaction, and getByCategory lists the rows of one category.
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

import com.elravio.app.data.entity.PracticeTypeEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeTypeDao_Impl implements PracticeTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeTypeEntity> __insertionAdapterOfPracticeTypeEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeTypeEntity> __deletionAdapterOfPracticeTypeEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeTypeEntity> __updateAdapterOfPracticeTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PracticeTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeTypeEntity = new EntityInsertionAdapter<PracticeTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // All three columns are bound as given with no key substitution; OR REPLACE replaces an
        // existing row that clashes on a unique column rather than failing.
        return "INSERT OR REPLACE INTO `practice_category_types`(`categoryId`,`name`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeTypeEntity value) {
        stmt.bindLong(1, value.getCategoryId());
        // name and value may each be null; they are bound as SQL NULL rather than passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfPracticeTypeEntity = new EntityDeletionOrUpdateAdapter<PracticeTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by their value text. An entity whose value is null binds NULL here, and
        // since value = NULL is never true in SQL, it deletes nothing.
        return "DELETE FROM `practice_category_types` WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeTypeEntity value) {
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
      }
    };
    this.__updateAdapterOfPracticeTypeEntity = new EntityDeletionOrUpdateAdapter<PracticeTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the SET value and the WHERE value come from the same getter, so an update can
        // change categoryId and name but never the value itself.
        return "UPDATE OR ABORT `practice_category_types` SET `categoryId` = ?,`name` = ?,`value` = ? WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeTypeEntity value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // A null value binds NULL into the WHERE clause, and since value = NULL is never true in
        // SQL, such an entity updates no row.
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practice_category_types";
        return _query;
      }
    };
  }

  // Returns one row id per entity in argument order; these are the ids SQLite reports for the
  // inserted rows, not categoryId values.
  @Override
  public List<Long> insert(final PracticeTypeEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPracticeTypeEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list is inserted in one transaction, so a failure on any element rolls back the whole
  // call.
  @Override
  public void insertAll(final List<? extends PracticeTypeEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeTypeEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by value for each entity in one transaction; the list overload below does the same.
  @Override
  public void delete(final PracticeTypeEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeTypeEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PracticeTypeEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeTypeEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by value for each entity; an OR ABORT failure throws before setTransactionSuccessful,
  // which rolls back the earlier updates in the call.
  @Override
  public void update(final PracticeTypeEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeTypeEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface default replaceAll body in one transaction with this DAO as receiver, so
  // its calls on this DAO commit together or roll back together.
  @Override
  public void replaceAll(final List<PracticeTypeEntity> practiceTypes) {
    __db.beginTransaction();
    try {
      PracticeTypeDao.DefaultImpls.replaceAll(this, practiceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, which returns
    // the shared statement even if the delete throws.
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

  // Returns an empty list when the category has no rows; order is not fixed, since the query has
  // no ORDER BY.
  @Override
  public List<PracticeTypeEntity> getByCategory(final int categoryId) {
    final String _sql = "select * from practice_category_types where categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PracticeTypeEntity> _result = new ArrayList<PracticeTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PracticeTypeEntity _item;
        // Indexes are recomputed for each row; a -1 index, meaning the column is absent, yields 0
        // for categoryId and null for name or value.
        final int _cursorIndexOfCategoryId = _cursor.getColumnIndex("categoryId");
        final int _cursorIndexOfName = _cursor.getColumnIndex("name");
        final int _cursorIndexOfValue = _cursor.getColumnIndex("value");
        final int _tmpCategoryId;
        if (_cursorIndexOfCategoryId == -1) {
          _tmpCategoryId = 0;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursorIndexOfValue == -1) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new PracticeTypeEntity(_tmpCategoryId,_tmpName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
