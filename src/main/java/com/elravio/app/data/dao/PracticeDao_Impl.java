/*
 * Stores and reads practice rows in the practices table through Room, with every adapter and
 * reusable statement built once in the constructor on one shared database handle. Writes go
 * through insertion, deletion and update adapters or shared delete statements, and each write runs
 * in a transaction that commits only if setTransactionSuccessful is reached before endTransaction.
 * Reads return either a single entity or Rx observables; the observable queries left-join
 * practices_downloaded on practice id and on audio against remotePath, so a practice carries the
 * local path of a matching download. Every read passes its rows through one private cursor
 * converter that builds a PracticeEntity from columns looked up by name.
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

import com.elravio.app.data.entity.PracticeEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeDao_Impl implements PracticeDao {
  // Database that all adapters and statements below are bound to; every transaction in this class
  // is begun and ended on it.
  private final RoomDatabase __db;

  // Upserts whole entities: the INSERT OR REPLACE query replaces an existing row with the same key
  // instead of failing on the conflict.
  private final EntityInsertionAdapter<PracticeEntity> __insertionAdapterOfPracticeEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeEntity> __deletionAdapterOfPracticeEntity;

  // Rewrites every column of the row whose id matches the entity's id; a constraint conflict
  // aborts the statement with an exception, which rolls back the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<PracticeEntity> __updateAdapterOfPracticeEntity;

  // Compiled delete statements reused between calls; each caller acquires one, binds its
  // arguments, and releases it when done so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearByCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearByCategoryAndType;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PracticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeEntity = new EntityInsertionAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind positions below; position 11, the localPath
        // column, is filled from getDownloaded.
        return "INSERT OR REPLACE INTO `practices`(`id`,`categoryId`,`name`,`description`,`audio`,`image`,`fullscreenImage`,`duration`,`type`,`isNew`,`localPath`,`sortOrder`,`section`,`availableWithoutSubscription`,`repeatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudio());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getFullscreenImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullscreenImage());
        }
        stmt.bindLong(8, value.getDuration());
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final int _tmp;
        _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getDownloaded() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloaded());
        }
        stmt.bindLong(12, value.getSortOrder());
        if (value.getSection() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSection());
        }
        final int _tmp_1;
        _tmp_1 = value.getAvailableWithoutSubscription() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRepeatable() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__deletionAdapterOfPracticeEntity = new EntityDeletionOrUpdateAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practices` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeEntity value) {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPracticeEntity = new EntityDeletionOrUpdateAdapter<PracticeEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `practices` SET `id` = ?,`categoryId` = ?,`name` = ?,`description` = ?,`audio` = ?,`image` = ?,`fullscreenImage` = ?,`duration` = ?,`type` = ?,`isNew` = ?,`localPath` = ?,`sortOrder` = ?,`section` = ?,`availableWithoutSubscription` = ?,`repeatable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeEntity value) {
        // Positions 1 to 15 set the new values and position 16 is the WHERE id; both take getId,
        // so an update changes a row's other columns but never moves it to a different id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudio());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getFullscreenImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullscreenImage());
        }
        stmt.bindLong(8, value.getDuration());
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final int _tmp;
        _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getDownloaded() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloaded());
        }
        stmt.bindLong(12, value.getSortOrder());
        if (value.getSection() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSection());
        }
        final int _tmp_1;
        _tmp_1 = value.getAvailableWithoutSubscription() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRepeatable() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfClearByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practices where categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearByCategoryAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the practices of one category that have the given type, leaving the category's
        // practices of other types in place.
        final String _query = "delete from practices where categoryId = ? and type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practices";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final PracticeEntity... practices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPracticeEntity.insertAndReturnIdsList(practices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PracticeEntity> practices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeEntity.insert(practices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PracticeEntity... practices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id; an entity with no matching row simply removes nothing, since
      // the count of deleted rows is discarded.
      __deletionAdapterOfPracticeEntity.handleMultiple(practices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PracticeEntity> practices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeEntity.handleMultiple(practices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PracticeEntity... practices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row changes nothing; the count of updated rows is not passed
      // back to the caller.
      __updateAdapterOfPracticeEntity.handleMultiple(practices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAllByCategory(final int categoryId, final String type,
      final List<PracticeEntity> practices) {
    // Writes the default implementation makes through this DAO's transactional methods begin
    // nested transactions on the same database, so they all commit or roll back together when this
    // outer transaction ends.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a single transaction
      PracticeDao.DefaultImpls.replaceAllByCategory(PracticeDao_Impl.this, categoryId, type, practices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearByCategory(final int categoryId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released in
    // finally after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByCategory.release(_stmt);
    }
  }

  @Override
  public void clearByCategoryAndType(final int categoryId, final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByCategoryAndType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // A null type is bound as NULL, and the query's = comparison never matches NULL, so a null
    // type deletes no rows.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByCategoryAndType.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Removes every practice row but leaves practices_downloaded untouched, so download records
    // remain after the rows they were joined to are gone.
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
  public PracticeEntity getById(final int practiceId) {
    // Reads only the practices table, so the localPath read here is that table's own column, not a
    // download record's path.
    final String _sql = "select * from practices where id = ?";
    // Pooled query with one argument slot; it is released in finally together with the cursor,
    // since this method runs the query only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, practiceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Only the first row is used; when no row has this id the method returns null.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comElravioAppDataEntityPracticeEntity(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<PracticeEntity> getByIdObservable(final int practiceId) {
    // The left join keeps a practice that has no download row; a download row matches only when
    // its remotePath equals the practice's current audio, so if audio changes from A to B, a row
    // stored for A no longer supplies a localPath.
    final String _sql = "\n"
            + "        select practices.*, practices_downloaded.localPath\n"
            + "        from practices left join practices_downloaded\n"
            + "        on practices.id = practices_downloaded.practiceId and practices.audio = practices_downloaded.remotePath\n"
            + "        where practices.id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, practiceId);
    // The observable runs the query when subscribed and again whenever either listed table
    // changes, because both tables feed the result.
    return RxRoom.createObservable(__db, false, new String[]{"practices","practices_downloaded"}, new Callable<PracticeEntity>() {
      @Override
      public PracticeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          if(_cursor.moveToFirst()) {
            return __entityCursorConverter_comElravioAppDataEntityPracticeEntity(_cursor);
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<PracticeEntity>> getAll() {
    final String _sql = "\n"
            + "        select practices.*, practices_downloaded.localPath\n"
            + "        from practices left join practices_downloaded\n"
            + "        on practices.id = practices_downloaded.practiceId and practices.audio = practices_downloaded.remotePath\n"
            + "        order by practices.sortOrder\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"practices","practices_downloaded"}, new Callable<List<PracticeEntity>>() {
      @Override
      public List<PracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is presized to the row count; an empty table gives an empty list rather than
          // null.
          final List<PracticeEntity> _result = new ArrayList<PracticeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PracticeEntity _item;
            _item = __entityCursorConverter_comElravioAppDataEntityPracticeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<PracticeEntity>> getAllByCategory(final int categoryId) {
    // Same join as getAll, restricted to one category and still ordered by sortOrder.
    final String _sql = "\n"
            + "        select practices.*, practices_downloaded.localPath \n"
            + "        from practices left join practices_downloaded\n"
            + "        on practices.id = practices_downloaded.practiceId and practices.audio = practices_downloaded.remotePath\n"
            + "        where practices.categoryId = ? order by practices.sortOrder\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return RxRoom.createObservable(__db, false, new String[]{"practices","practices_downloaded"}, new Callable<List<PracticeEntity>>() {
      @Override
      public List<PracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PracticeEntity> _result = new ArrayList<PracticeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PracticeEntity _item;
            _item = __entityCursorConverter_comElravioAppDataEntityPracticeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<PracticeEntity>> getAllByCategoryAndType(final int categoryId,
      final String type) {
    final String _sql = "\n"
            + "        select practices.*, practices_downloaded.localPath \n"
            + "        from practices left join practices_downloaded\n"
            + "        on practices.id = practices_downloaded.practiceId and practices.audio = practices_downloaded.remotePath\n"
            + "        where practices.categoryId = ? and practices.type=? order by sortOrder\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // A null type binds NULL, and practices.type = NULL matches no row, so the observable then
    // emits empty lists.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return RxRoom.createObservable(__db, false, new String[]{"practices","practices_downloaded"}, new Callable<List<PracticeEntity>>() {
      @Override
      public List<PracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PracticeEntity> _result = new ArrayList<PracticeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PracticeEntity _item;
            _item = __entityCursorConverter_comElravioAppDataEntityPracticeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up each column by name and falls back to 0, null or false when the cursor lacks it, so
  // getById's plain select and the joined selects can share this converter.
  private PracticeEntity __entityCursorConverter_comElravioAppDataEntityPracticeEntity(
      final Cursor cursor) {
    final PracticeEntity _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("categoryId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfAudio = cursor.getColumnIndex("audio");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfFullscreenImage = cursor.getColumnIndex("fullscreenImage");
    final int _cursorIndexOfDuration = cursor.getColumnIndex("duration");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIsNew = cursor.getColumnIndex("isNew");
    // The entity's downloaded value is read from the column the cursor reports under the name
    // localPath.
    final int _cursorIndexOfDownloaded = cursor.getColumnIndex("localPath");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final int _cursorIndexOfSection = cursor.getColumnIndex("section");
    final int _cursorIndexOfAvailableWithoutSubscription = cursor.getColumnIndex("availableWithoutSubscription");
    final int _cursorIndexOfRepeatable = cursor.getColumnIndex("repeatable");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpCategoryId;
    if (_cursorIndexOfCategoryId == -1) {
      _tmpCategoryId = 0;
    } else {
      _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpAudio;
    if (_cursorIndexOfAudio == -1) {
      _tmpAudio = null;
    } else {
      _tmpAudio = cursor.getString(_cursorIndexOfAudio);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpFullscreenImage;
    if (_cursorIndexOfFullscreenImage == -1) {
      _tmpFullscreenImage = null;
    } else {
      _tmpFullscreenImage = cursor.getString(_cursorIndexOfFullscreenImage);
    }
    final int _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final boolean _tmpIsNew;
    if (_cursorIndexOfIsNew == -1) {
      _tmpIsNew = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsNew);
      // The adapters store 0 or 1; any non-zero value, such as 1, reads back as true.
      _tmpIsNew = _tmp != 0;
    }
    final String _tmpDownloaded;
    if (_cursorIndexOfDownloaded == -1) {
      _tmpDownloaded = null;
    } else {
      _tmpDownloaded = cursor.getString(_cursorIndexOfDownloaded);
    }
    final int _tmpSortOrder;
    if (_cursorIndexOfSortOrder == -1) {
      _tmpSortOrder = 0;
    } else {
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
    }
    final String _tmpSection;
    if (_cursorIndexOfSection == -1) {
      _tmpSection = null;
    } else {
      _tmpSection = cursor.getString(_cursorIndexOfSection);
    }
    final boolean _tmpAvailableWithoutSubscription;
    if (_cursorIndexOfAvailableWithoutSubscription == -1) {
      _tmpAvailableWithoutSubscription = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfAvailableWithoutSubscription);
      _tmpAvailableWithoutSubscription = _tmp_1 != 0;
    }
    final boolean _tmpRepeatable;
    if (_cursorIndexOfRepeatable == -1) {
      _tmpRepeatable = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfRepeatable);
      _tmpRepeatable = _tmp_2 != 0;
    }
    // Constructor arguments follow the same column order as the insert statement's column list.
    _entity = new PracticeEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpDescription,_tmpAudio,_tmpImage,_tmpFullscreenImage,_tmpDuration,_tmpType,_tmpIsNew,_tmpDownloaded,_tmpSortOrder,_tmpSection,_tmpAvailableWithoutSubscription,_tmpRepeatable);
    return _entity;
  }
}
