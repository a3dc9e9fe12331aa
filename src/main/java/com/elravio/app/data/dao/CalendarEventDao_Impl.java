/*
 * Stores calendar events in the calendar_events table through Room and reads them back by month
 * and year. The constructor prepares an insert adapter, a delete adapter and an update adapter,
 * plus two reusable delete statements, all bound to the same database. Each write method opens a
 * transaction, runs one of these, marks success and ends the transaction in finally, so a thrown
 * error rolls the change back. getAllByMonth returns an Observable that requeries the table and
 * maps each row with entityFromCursor whenever the table changes.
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

import com.elravio.app.data.entity.CalendarEventEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl implements CalendarEventDao {
  // All adapters, shared statements and queries below run against this database, and every write
  // runs inside one of its transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarEventEntity> __insertionAdapterOfCalendarEventEntity;

  private final EntityDeletionOrUpdateAdapter<CalendarEventEntity> __deletionAdapterOfCalendarEventEntity;

  private final EntityDeletionOrUpdateAdapter<CalendarEventEntity> __updateAdapterOfCalendarEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllByMonth;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public CalendarEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any row that conflicts on a key. nullif(?, 0) binds NULL
    // instead of an id of 0, which lets the database pick the id. For example, an entity with id 0
    // gets a fresh id, while an entity with id 7 replaces row 7.
    this.__insertionAdapterOfCalendarEventEntity = new EntityInsertionAdapter<CalendarEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_events`(`id`,`type`,`note`,`point`,`time`,`day`,`month`,`year`,`name`,`image`,`color`,`itemId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventEntity value) {
        // Bind indexes must follow the column list in createQuery: 1 is id and 12 is itemId. Null
        // strings are bound with bindNull, so SQL NULL is stored rather than a text value.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        stmt.bindLong(4, value.getPoint());
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        stmt.bindLong(6, value.getDay());
        stmt.bindLong(7, value.getMonth());
        stmt.bindLong(8, value.getYear());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        stmt.bindLong(12, value.getItemId());
      }
    };
    // The delete matches on id alone, so the other fields of the passed entity make no difference.
    this.__deletionAdapterOfCalendarEventEntity = new EntityDeletionOrUpdateAdapter<CalendarEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calendar_events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT stops the statement if a constraint is violated. An entity whose id matches
    // no row changes nothing and raises no error.
    this.__updateAdapterOfCalendarEventEntity = new EntityDeletionOrUpdateAdapter<CalendarEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `calendar_events` SET `id` = ?,`type` = ?,`note` = ?,`point` = ?,`time` = ?,`day` = ?,`month` = ?,`year` = ?,`name` = ?,`image` = ?,`color` = ?,`itemId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        stmt.bindLong(4, value.getPoint());
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        stmt.bindLong(6, value.getDay());
        stmt.bindLong(7, value.getMonth());
        stmt.bindLong(8, value.getYear());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        stmt.bindLong(12, value.getItemId());
        // Index 13 feeds the WHERE clause. It repeats the id bound at index 1, so an update never
        // moves a row to a different id.
        stmt.bindLong(13, value.getId());
      }
    };
    // Shared statements are compiled once and reused. The acquire and release pairs in the methods
    // below hand out a single statement at a time.
    this.__preparedStmtOfRemoveAllByMonth = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from calendar_events where month = ? and year = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from calendar_events";
        return _query;
      }
    };
  }

  // All entities are inserted in one transaction. If any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back every row. The returned ids follow the argument
  // order.
  @Override
  public List<Long> insert(final CalendarEventEntity... calendarEventEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCalendarEventEntity.insertAndReturnIdsList(calendarEventEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Works like insert but discards the ids. An empty list still opens and commits an empty
  // transaction.
  @Override
  public void insertAll(final List<? extends CalendarEventEntity> calendarEventEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarEventEntity.insert(calendarEventEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple deletes each entity in turn. The count of deleted rows is not returned, so an
  // id with no row goes unreported.
  @Override
  public void delete(final CalendarEventEntity... calendarEventEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalendarEventEntity.handleMultiple(calendarEventEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CalendarEventEntity> calendarEventEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalendarEventEntity.handleMultiple(calendarEventEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of changed rows is discarded here as well.
  @Override
  public void update(final CalendarEventEntity... calendarEventEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalendarEventEntity.handleMultiple(calendarEventEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default replaceAll inside one transaction. Any DAO writes it makes join
  // that transaction, so they commit or roll back together.
  @Override
  public void replaceAll(final int month, final int year,
      final List<CalendarEventEntity> emotions) {
    __db.beginTransaction();
    try {
      CalendarEventDao.DefaultImpls.replaceAll(CalendarEventDao_Impl.this, month, year, emotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters are bound before the transaction starts. The statement is released in finally,
  // after endTransaction, so it goes back for reuse even when the delete throws.
  @Override
  public void removeAllByMonth(final int month, final int year) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllByMonth.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, month);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, year);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllByMonth.release(_stmt);
    }
  }

  // The query has no WHERE clause, so it deletes every row in the table.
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

  // The query is built and bound once. RxRoom reruns call() each time a write invalidates
  // calendar_events and emits a fresh list every time. The false argument means the read is not
  // wrapped in a transaction.
  @Override
  public Observable<List<CalendarEventEntity>> getAllByMonth(final int month, final int year) {
    final String _sql = "select * from calendar_events where month = ? and year = ?";
    // Takes a pooled query with two argument slots. Month and year are bound once here and reused
    // on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    return RxRoom.createObservable(__db, false, new String[]{"calendar_events"}, new Callable<List<CalendarEventEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CalendarEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is presized to the row count. A month with no rows gives an empty list, not
          // null.
          final List<CalendarEventEntity> _result = new ArrayList<CalendarEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEventEntity _item = entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  // Maps the cursor's current row to an entity. Columns are looked up by name, so the column order
  // of select * does not matter. A missing column, where the index is -1, gives 0 for ints and
  // null for strings instead of throwing. The indexes are looked up again for every row.
  private CalendarEventEntity entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfPoint = cursor.getColumnIndex("point");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfDay = cursor.getColumnIndex("day");
    final int _cursorIndexOfMonth = cursor.getColumnIndex("month");
    final int _cursorIndexOfYear = cursor.getColumnIndex("year");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final int _cursorIndexOfItemId = cursor.getColumnIndex("itemId");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      _tmpNote = cursor.getString(_cursorIndexOfNote);
    }
    final int _tmpPoint;
    if (_cursorIndexOfPoint == -1) {
      _tmpPoint = 0;
    } else {
      _tmpPoint = cursor.getInt(_cursorIndexOfPoint);
    }
    final String _tmpTime;
    if (_cursorIndexOfTime == -1) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getString(_cursorIndexOfTime);
    }
    final int _tmpDay;
    if (_cursorIndexOfDay == -1) {
      _tmpDay = 0;
    } else {
      _tmpDay = cursor.getInt(_cursorIndexOfDay);
    }
    final int _tmpMonth;
    if (_cursorIndexOfMonth == -1) {
      _tmpMonth = 0;
    } else {
      _tmpMonth = cursor.getInt(_cursorIndexOfMonth);
    }
    final int _tmpYear;
    if (_cursorIndexOfYear == -1) {
      _tmpYear = 0;
    } else {
      _tmpYear = cursor.getInt(_cursorIndexOfYear);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      _tmpColor = cursor.getString(_cursorIndexOfColor);
    }
    final int _tmpItemId;
    if (_cursorIndexOfItemId == -1) {
      _tmpItemId = 0;
    } else {
      _tmpItemId = cursor.getInt(_cursorIndexOfItemId);
    }
    // The argument order must match the constructor: id, type, note, point, time, day, month,
    // year, name, image, color, itemId.
    final CalendarEventEntity _result = new CalendarEventEntity(_tmpId,_tmpType,_tmpNote,_tmpPoint,_tmpTime,_tmpDay,_tmpMonth,_tmpYear,_tmpName,_tmpImage,_tmpColor,_tmpItemId);
    return _result;
  }
}
