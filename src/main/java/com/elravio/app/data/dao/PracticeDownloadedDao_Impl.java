/*
 * Keeps download records in the practices_downloaded table, one per practiceId, pairing a
 * practice's remote audio path with its local file path. Insert, delete and update go through
 * adapters built in the constructor on a shared database handle, and each write runs in its own
 * transaction that commits only when setTransactionSuccessful is reached. These rows are what the
 * practice queries join on practiceId and remotePath to fill in a practice's local path.
 */
package com.elravio.app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elravio.app.data.entity.PracticeDownloadedEntity;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeDownloadedDao_Impl implements PracticeDownloadedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeDownloadedEntity> __insertionAdapterOfPracticeDownloadedEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeDownloadedEntity> __deletionAdapterOfPracticeDownloadedEntity;

  private final EntityDeletionOrUpdateAdapter<PracticeDownloadedEntity> __updateAdapterOfPracticeDownloadedEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PracticeDownloadedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPracticeDownloadedEntity = new EntityInsertionAdapter<PracticeDownloadedEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: saving a second record for the same practiceId overwrites the earlier
        // remotePath and localPath instead of failing.
        return "INSERT OR REPLACE INTO `practices_downloaded`(`practiceId`,`remotePath`,`localPath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeDownloadedEntity value) {
        stmt.bindLong(1, value.getPracticeId());
        if (value.getRemotePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemotePath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
      }
    };
    this.__deletionAdapterOfPracticeDownloadedEntity = new EntityDeletionOrUpdateAdapter<PracticeDownloadedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `practices_downloaded` WHERE `practiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeDownloadedEntity value) {
        // Only practiceId is bound, so a delete removes the practice's record whatever paths the
        // passed entity holds.
        stmt.bindLong(1, value.getPracticeId());
      }
    };
    this.__updateAdapterOfPracticeDownloadedEntity = new EntityDeletionOrUpdateAdapter<PracticeDownloadedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `practices_downloaded` SET `practiceId` = ?,`remotePath` = ?,`localPath` = ? WHERE `practiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeDownloadedEntity value) {
        // Positions 1 and 4 both take getPracticeId, so an update changes the paths of an existing
        // record but never its key.
        stmt.bindLong(1, value.getPracticeId());
        if (value.getRemotePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemotePath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        stmt.bindLong(4, value.getPracticeId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from practices_downloaded";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final PracticeDownloadedEntity... practicesDownloaded) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument in argument order; on an exception nothing from the batch
      // is kept.
      final List<Long> _result = __insertionAdapterOfPracticeDownloadedEntity.insertAndReturnIdsList(practicesDownloaded);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PracticeDownloadedEntity> practicesDownloaded) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // it stored.
      __insertionAdapterOfPracticeDownloadedEntity.insert(practicesDownloaded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PracticeDownloadedEntity... practicesDownloaded) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPracticeDownloadedEntity.handleMultiple(practicesDownloaded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PracticeDownloadedEntity> practicesDownloaded) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities without a stored record are ignored; the count of removed rows is discarded.
      __deletionAdapterOfPracticeDownloadedEntity.handleMultiple(practicesDownloaded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PracticeDownloadedEntity... practicesDownloaded) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPracticeDownloadedEntity.handleMultiple(practicesDownloaded);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Emptying this table leaves the practice join nothing to match, so the joined practice
    // queries then read NULL for the download's localPath while the practices rows stay; the
    // statement is released in finally even if the delete throws.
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
}
