/*
 * Maps `PracticeCategoryEntity` objects to rows of the `practice_categories` table and back, using
 * Room with RxJava. The constructor prepares reusable helpers for insert-or-replace, delete by id,
 * update by id and clearing the table. The write methods share them, and each write wraps its work
 * in one transaction. Reads come in three forms: a live `Observable` ordered by `sort`, an
 * immediate blocking list with the same order, and a lookup of one row by id. All three build
 * entities through `__entityFromCursor`. `replaceAll` hands its work to the interface's default
 * implementation while holding a transaction open around it.
 */
package com.elravio.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elravio.app.data.entity.PracticeCategoryEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PracticeCategoryDao_Impl implements PracticeCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeCategoryEntity> __insertionAdapterOfPracticeCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeCategoryEntity> __deletionAdapterOfPracticeCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeCategoryEntity> __updateAdapterOfPracticeCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PracticeCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeCategoryEntity = new EntityInsertionAdapter<PracticeCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike a `nullif` form, the id is bound as-is. An entity with id 0 is stored under key 0
        // and replaces any row already there.
        return "INSERT OR REPLACE INTO `practice_categories`(`id`,`name`,`horizontalImages`,`repeatable`,`sort`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeCategoryEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // Both flags are stored as integers, with true as 1 and false as 0, and are read back by
        // testing for nonzero.
        statement.bindLong(3, value.getHorizontalImages() ? 1 : 0);
        statement.bindLong(4, value.getRepeatable() ? 1 : 0);
        statement.bindLong(5, value.getSort());
      }
    };
    this.__deletionAdapterOfPracticeCategoryEntity = new EntityDeletionOrUpdateAdapter<PracticeCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practice_categories` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeCategoryEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPracticeCategoryEntity = new EntityDeletionOrUpdateAdapter<PracticeCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the surrounding transaction then rolls
        // back the whole batch.
        return "UPDATE OR ABORT `practice_categories` SET `id` = ?,`name` = ?,`horizontalImages` = ?,`repeatable` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PracticeCategoryEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getHorizontalImages() ? 1 : 0);
        statement.bindLong(4, value.getRepeatable() ? 1 : 0);
        statement.bindLong(5, value.getSort());
        // The sixth parameter is the WHERE id, equal to the id written in SET, so each entity
        // updates only the row with its own id.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in one statement. Subscribers of `getAll` then receive an empty list.
        final String _query = "delete from practice_categories";
        return _query;
      }
    };
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final PracticeCategoryEntity... practiceCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowids in input order, one per entity passed in.
      final List<Long> _result = __insertionAdapterOfPracticeCategoryEntity.insertAndReturnIdsList(practiceCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(@NonNull final List<? extends PracticeCategoryEntity> practiceCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeCategoryEntity.insert(practiceCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final PracticeCategoryEntity... practiceCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-entity delete counts from `handleMultiple` are discarded, so a missing id raises
      // no error.
      __deletionAdapterOfPracticeCategoryEntity.handleMultiple(practiceCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends PracticeCategoryEntity> practiceCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeCategoryEntity.handleMultiple(practiceCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final PracticeCategoryEntity... practiceCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeCategoryEntity.handleMultiple(practiceCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(@NonNull final List<PracticeCategoryEntity> practiceCategories) {
    // Because the default implementation runs between begin and end, every statement it issues
    // through this DAO commits together or rolls back together if it throws.
    __db.beginTransaction();
    try {
      // Passes this instance in, so the default implementation's calls go back through this
      // class's own methods.
      PracticeCategoryDao.DefaultImpls.replaceAll(PracticeCategoryDao_Impl.this, practiceCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is returned in `finally`, after the transaction ends, so a failed
    // delete still frees it for reuse.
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

  @NonNull
  @Override
  public Observable<List<PracticeCategoryEntity>> getAll() {
    // Rows come back in ascending `sort`. SQL leaves the order of rows with equal `sort` values
    // unspecified.
    final String _sql = "select * from practice_categories order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query each time `practice_categories` is invalidated and emits the new list.
    return RxRoom.createObservable(__db, false, new String[]{"practice_categories"}, new Callable<List<PracticeCategoryEntity>>() {
      @Override
      public List<PracticeCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PracticeCategoryEntity> _result = new ArrayList<PracticeCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PracticeCategoryEntity _item;
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, since every emission
        // reuses it.
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public List<PracticeCategoryEntity> getAllInstant() {
    // Same query as `getAll`, but it runs once on the calling thread and returns at once, with no
    // observation.
    final String _sql = "select * from practice_categories order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PracticeCategoryEntity> _result = new ArrayList<PracticeCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PracticeCategoryEntity _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike `getAll`, the query is used once, so it goes back to the pool as soon as the cursor
      // is closed.
      _statement.release();
    }
  }

  @Override
  public PracticeCategoryEntity getById(final int id) {
    final String _sql = "select * from practice_categories where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int id to the single placeholder. Room's placeholder indexes start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final PracticeCategoryEntity _result;
      // Only the first row is read. With no matching id the method returns null, for example when
      // `getById(7)` runs and no row with id 7 exists.
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private PracticeCategoryEntity __entityFromCursor(final Cursor _cursor) {
    // A missing column gives index -1, and each value below then falls back to a default: 0 for
    // `id` and `sort`, null for `name`, false for the flags.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfHorizontalImages = _cursor.getColumnIndex("horizontalImages");
    final int _cursorIndexOfRepeatable = _cursor.getColumnIndex("repeatable");
    final int _cursorIndexOfSort = _cursor.getColumnIndex("sort");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final boolean _tmpHorizontalImages;
    if (_cursorIndexOfHorizontalImages == -1) {
      _tmpHorizontalImages = false;
    } else {
      // Any nonzero integer reads as true. A stored 1 gives true and a stored 0 gives false.
      _tmpHorizontalImages = _cursor.getInt(_cursorIndexOfHorizontalImages) != 0;
    }
    final boolean _tmpRepeatable;
    if (_cursorIndexOfRepeatable == -1) {
      _tmpRepeatable = false;
    } else {
      _tmpRepeatable = _cursor.getInt(_cursorIndexOfRepeatable) != 0;
    }
    final int _tmpSort;
    if (_cursorIndexOfSort == -1) {
      _tmpSort = 0;
    } else {
      _tmpSort = _cursor.getInt(_cursorIndexOfSort);
    }
    // Unlike the hint mapping, the entity is built through its constructor with all five values,
    // in the order id, name, horizontalImages, repeatable, sort.
    return new PracticeCategoryEntity(_tmpId,_tmpName,_tmpHorizontalImages,_tmpRepeatable,_tmpSort);
  }
}
