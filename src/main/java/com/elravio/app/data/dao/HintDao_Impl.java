/*
 * Maps `HintEntity` objects to rows of the `hint` table and back, using Room with RxJava. The
 * constructor builds four reusable statement helpers over the same `RoomDatabase`:
 * insert-or-replace, delete by id, update by id, and a whole-table delete. Each write method runs
 * inside its own transaction, so a batch either commits whole or rolls back whole. The one read,
 * `getAll`, turns each cursor row into an entity through `__entityFromCursor`, and it emits again
 * whenever Room reports that `hint` has changed.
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

import com.elravio.app.data.entity.HintEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HintDao_Impl implements HintDao {
  private final RoomDatabase __db;

  /**
   * Insert helper shared by `insert` and `insertAll`, so both follow the same replace-on-conflict
   * rule.
   */
  private final EntityInsertionAdapter<HintEntity> __insertionAdapterOfHintEntity;

  private final EntityDeletionOrUpdateAdapter<HintEntity> __deletionAdapterOfHintEntity;

  private final EntityDeletionOrUpdateAdapter<HintEntity> __updateAdapterOfHintEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public HintDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHintEntity = new EntityInsertionAdapter<HintEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL. When `id` is an INTEGER PRIMARY KEY, SQLite
        // then picks a fresh rowid, so new entities can leave their id at 0. Any other id that
        // clashes with an existing key replaces that row.
        return "INSERT OR REPLACE INTO `hint`(`id`,`name`,`descriptionEng`,`descriptionRus`,`descriptionUa`,`type`,`isShown`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HintEntity value) {
        // Binding indexes follow the column order in the SQL above: id=1, name=2, the three
        // descriptions=3..5, type=6, isShown=7. Reordering either side would put values in the
        // wrong columns.
        statement.bindLong(1, value.getId());
        // A null string is bound as SQL NULL rather than passed to `bindString`.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDescriptionEng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescriptionEng());
        }
        if (value.getDescriptionRus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionRus());
        }
        if (value.getDescriptionUa() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescriptionUa());
        }
        if (value.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getType());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(7, value.isShown() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfHintEntity = new EntityDeletionOrUpdateAdapter<HintEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by `id`. The other fields of the entity passed in play no part in
        // deletion.
        return "DELETE FROM `hint` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HintEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHintEntity = new EntityDeletionOrUpdateAdapter<HintEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Because the caller never reaches
        // `setTransactionSuccessful`, every row already updated in that batch is rolled back.
        return "UPDATE OR ABORT `hint` SET `id` = ?,`name` = ?,`descriptionEng` = ?,`descriptionRus` = ?,`descriptionUa` = ?,`type` = ?,`isShown` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HintEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDescriptionEng() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescriptionEng());
        }
        if (value.getDescriptionRus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionRus());
        }
        if (value.getDescriptionUa() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescriptionUa());
        }
        if (value.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getType());
        }
        statement.bindLong(7, value.isShown() ? 1 : 0);
        // The eighth parameter fills the WHERE clause with the same id written into SET. The row
        // is therefore found by its own id, and an entity whose id matches no row changes nothing.
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from hint";
        return _query;
      }
    };
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final HintEntity... hints) {
    // Throws if this blocking call runs inside one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in the order given. Under OR REPLACE, an entity that
      // replaced an existing row still gets an id back.
      final List<Long> _result = __insertionAdapterOfHintEntity.insertAndReturnIdsList(hints);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // With no `setTransactionSuccessful` before it, which happens when an exception is thrown,
      // this rolls the transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(@NonNull final List<? extends HintEntity> hints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same insert as `insert`, but for a list and with no ids returned. An empty list
      // commits an empty transaction.
      __insertionAdapterOfHintEntity.insert(hints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final HintEntity... hints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity and adds up the affected-row counts, which are discarded
      // here. Entities with no matching row are skipped silently.
      __deletionAdapterOfHintEntity.handleMultiple(hints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends HintEntity> hints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHintEntity.handleMultiple(hints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final HintEntity... hints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id inside one transaction, so one failing row undoes the
      // others.
      __updateAdapterOfHintEntity.handleMultiple(hints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before the transaction starts and returned in `finally`,
    // so it is reused on later calls even if the delete throws.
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
  public Observable<List<HintEntity>> getAll() {
    final String _sql = "select * from hint";
    // The query is taken from Room's pool once. Every later re-run of the callable below reuses
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observable runs the callable when subscribed and again each time Room invalidates the
    // `hint` table. A write through any method above therefore pushes a fresh full list to
    // subscribers.
    return RxRoom.createObservable(__db, false, new String[]{"hint"}, new Callable<List<HintEntity>>() {
      @Override
      public List<HintEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Sizing the list from `getCount` avoids regrowth, and an empty table yields an empty
          // list, not null.
          final List<HintEntity> _result = new ArrayList<HintEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HintEntity _item;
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
        // The pooled query is handed back only when this callable is garbage-collected, because it
        // is reused for every emission.
        _statement.release();
      }
    });
  }

  private HintEntity __entityFromCursor(final Cursor _cursor) {
    // `getColumnIndex` returns -1 for a column the result lacks. Each setter below is skipped in
    // that case, so the field keeps whatever a new `HintEntity` starts with.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfDescriptionEng = _cursor.getColumnIndex("descriptionEng");
    final int _cursorIndexOfDescriptionRus = _cursor.getColumnIndex("descriptionRus");
    final int _cursorIndexOfDescriptionUa = _cursor.getColumnIndex("descriptionUa");
    final int _cursorIndexOfType = _cursor.getColumnIndex("type");
    final int _cursorIndexOfIsShown = _cursor.getColumnIndex("isShown");
    final HintEntity _entity = new HintEntity();
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfDescriptionEng != -1) {
      _entity.setDescriptionEng(_cursor.getString(_cursorIndexOfDescriptionEng));
    }
    if (_cursorIndexOfDescriptionRus != -1) {
      _entity.setDescriptionRus(_cursor.getString(_cursorIndexOfDescriptionRus));
    }
    if (_cursorIndexOfDescriptionUa != -1) {
      _entity.setDescriptionUa(_cursor.getString(_cursorIndexOfDescriptionUa));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfIsShown != -1) {
      // Any nonzero stored value reads as true, so 1 and, for example, 2 both mean shown.
      _entity.setShown(_cursor.getInt(_cursorIndexOfIsShown) != 0);
    }
    return _entity;
  }
}
