/*
 * Implements the Room database for schema version 4 with twelve tables, and supplies DAO instances
 * bound to it. Room calls createOpenHelper when the database is initialised. The delegate inside
 * it creates the tables for a new file, checks the live schema after migrations, and, on open,
 * stores the connection and starts the invalidation tracker. createInvalidationTracker names every
 * table so that observers of queries hear about writes to them. clearAllTables empties every table
 * in one transaction and then compacts the file. Each DAO accessor builds its implementation once,
 * on first use, and caches it in a volatile field shared by all threads.
 */
package com.elravio.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elravio.app.data.dao.CalendarEventDao;
import com.elravio.app.data.dao.CalendarEventDao_Impl;
import com.elravio.app.data.dao.EmotionActivityDao;
import com.elravio.app.data.dao.EmotionActivityDao_Impl;
import com.elravio.app.data.dao.EmotionDao;
import com.elravio.app.data.dao.EmotionDao_Impl;
import com.elravio.app.data.dao.EmotionMarkDao;
import com.elravio.app.data.dao.EmotionMarkDao_Impl;
import com.elravio.app.data.dao.EqTestDao;
import com.elravio.app.data.dao.EqTestDao_Impl;
import com.elravio.app.data.dao.HintDao;
import com.elravio.app.data.dao.HintDao_Impl;
import com.elravio.app.data.dao.PracticeCategoryDao;
import com.elravio.app.data.dao.PracticeCategoryDao_Impl;
import com.elravio.app.data.dao.PracticeDao;
import com.elravio.app.data.dao.PracticeDao_Impl;
import com.elravio.app.data.dao.PracticeDownloadedDao;
import com.elravio.app.data.dao.PracticeDownloadedDao_Impl;
import com.elravio.app.data.dao.PracticeImagesDao;
import com.elravio.app.data.dao.PracticeImagesDao_Impl;
import com.elravio.app.data.dao.PracticeRepeatDao;
import com.elravio.app.data.dao.PracticeRepeatDao_Impl;
import com.elravio.app.data.dao.PracticeTypeDao;
import com.elravio.app.data.dao.PracticeTypeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EqDatabase_Impl extends EqDatabase {

  // Each DAO field stays null until its accessor is first called. It is then written once inside
  // synchronized(this). volatile lets the lock-free read in the accessor see a fully built
  // instance that another thread published.
  private volatile EmotionDao _emotionDao;

  private volatile EmotionMarkDao _emotionMarkDao;

  private volatile EmotionActivityDao _emotionActivityDao;

  private volatile PracticeCategoryDao _practiceCategoryDao;

  private volatile PracticeTypeDao _practiceTypeDao;

  private volatile PracticeDao _practiceDao;

  private volatile PracticeImagesDao _practiceImagesDao;

  private volatile PracticeRepeatDao _practiceRepeatDao;

  private volatile PracticeDownloadedDao _practiceDownloadedDao;

  private volatile CalendarEventDao _calendarEventDao;

  private volatile EqTestDao _eqTestDao;

  private volatile HintDao _hintDao;

  // RoomDatabase calls this once while it is initialised. It wraps the schema delegate in a
  // RoomOpenHelper callback and asks the configured factory for the SupportSQLiteOpenHelper that
  // every DAO uses to reach the database file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version. RoomOpenHelper compares it with the file's user_version to
    // decide between onCreate and the migrations. The two hash strings passed after the delegate
    // are checked against the identity hash stored in room_master_table, so a file written under a
    // different entity schema is rejected rather than read with the wrong column layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emotions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `langId` INTEGER NOT NULL, `color` TEXT NOT NULL, `type` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign the id when a row is inserted with id 0, and it never
        // reuses an id, even after the row with the highest id is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emotion_marks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` INTEGER NOT NULL, `point` INTEGER NOT NULL, `note` TEXT NOT NULL, `activityId` INTEGER NOT NULL, `sendAttempts` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emotion_activities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practice_categories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `horizontalImages` INTEGER NOT NULL, `repeatable` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key here is the text column value, not categoryId, so two types with the
        // same value conflict even when they belong to different categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practice_category_types` (`categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`value`))");
        // localPath is the only column in the whole schema without NOT NULL. It is the only one
        // that may hold null; validateMigration checks that flag too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practices` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `audio` TEXT NOT NULL, `image` TEXT NOT NULL, `fullscreenImage` TEXT NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `localPath` TEXT, `sortOrder` INTEGER NOT NULL, `section` TEXT NOT NULL, `availableWithoutSubscription` INTEGER NOT NULL, `repeatable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practice_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `practiceId` INTEGER NOT NULL, `image` TEXT NOT NULL)");
        // Unlike emotion_marks, this id has no AUTOINCREMENT. Callers are expected to supply it,
        // and inserting an existing id hits the primary-key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practice_repeats` (`id` INTEGER NOT NULL, `practiceId` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `days` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by practiceId alone, so the table holds at most one downloaded-file record per
        // practice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practices_downloaded` (`practiceId` INTEGER NOT NULL, `remotePath` TEXT NOT NULL, `localPath` TEXT NOT NULL, PRIMARY KEY(`practiceId`))");
        // The event date is spread across the integer columns day, month and year, while time
        // stays text. Queries can then filter on whole numbers, for example year = 2023 and month
        // = 5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `note` TEXT NOT NULL, `point` INTEGER NOT NULL, `time` TEXT NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `color` TEXT NOT NULL, `itemId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eq_tests` (`id` INTEGER NOT NULL, `awareness` INTEGER NOT NULL, `yourEmotions` INTEGER NOT NULL, `motivation` INTEGER NOT NULL, `empathy` INTEGER NOT NULL, `peopleEmotions` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `descriptionEng` TEXT NOT NULL, `descriptionRus` TEXT NOT NULL, `descriptionUa` TEXT NOT NULL, `type` TEXT NOT NULL, `isShown` INTEGER NOT NULL)");
        // room_master_table holds one row of schema identity. The INSERT OR REPLACE below
        // overwrites that row rather than adding a second one, and later opens compare the stored
        // hash with the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1516f4a66abdd72241274249767c17d5')");
      }

      // Used when a migration path is missing and destructive migration is allowed.
      // room_master_table is left in place. Drop order does not matter because validateMigration
      // declares no foreign keys between these tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `emotions`");
        _db.execSQL("DROP TABLE IF EXISTS `emotion_marks`");
        _db.execSQL("DROP TABLE IF EXISTS `emotion_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `practice_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `practice_category_types`");
        _db.execSQL("DROP TABLE IF EXISTS `practices`");
        _db.execSQL("DROP TABLE IF EXISTS `practice_images`");
        _db.execSQL("DROP TABLE IF EXISTS `practice_repeats`");
        _db.execSQL("DROP TABLE IF EXISTS `practices_downloaded`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_events`");
        _db.execSQL("DROP TABLE IF EXISTS `eq_tests`");
        _db.execSQL("DROP TABLE IF EXISTS `hint`");
      }

      // Runs once, right after createAllTables for a new file. It forwards to any callbacks
      // registered on the builder; mCallbacks is null when none were added, which the guard allows
      // for.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, because the tracker installs
      // its bookkeeping on this connection. The user callbacks run last, so they already see a
      // database with change tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, this removes the FTS content-sync triggers, if any exist, so
      // migration statements do not fire them against tables being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations here; the schema check happens separately in
      // validateMigration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations have brought the file to version 4. For each table it builds the
      // expected TableInfo, reads the actual one from the file, and throws IllegalStateException
      // at the first table that differs, with both descriptions in the message. In
      // TableInfo.Column the arguments are the column name, its SQL type, whether it is NOT NULL,
      // and its position in the primary key (1 for the first key column, 0 if not part of the
      // key).
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEmotions = new HashMap<String, TableInfo.Column>(6);
        _columnsEmotions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmotions.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsEmotions.put("langId", new TableInfo.Column("langId", "INTEGER", true, 0));
        _columnsEmotions.put("color", new TableInfo.Column("color", "TEXT", true, 0));
        _columnsEmotions.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsEmotions.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        // The empty sets state that this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotions = new TableInfo("emotions", _columnsEmotions, _foreignKeysEmotions, _indicesEmotions);
        final TableInfo _existingEmotions = TableInfo.read(_db, "emotions");
        // Equality covers the table name, the columns, the foreign keys and the indices. A column
        // that a migration left nullable, for example, makes the two differ and the open fails
        // here.
        if (!_infoEmotions.equals(_existingEmotions)) {
          throw new IllegalStateException("Migration didn't properly handle emotions(com.elravio.app.data.entity.EmotionEntity).\n"
                  + " Expected:\n" + _infoEmotions + "\n"
                  + " Found:\n" + _existingEmotions);
        }
        // The HashMap capacity, 7, equals the number of columns put into it.
        final HashMap<String, TableInfo.Column> _columnsEmotionMarks = new HashMap<String, TableInfo.Column>(7);
        _columnsEmotionMarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmotionMarks.put("emotionId", new TableInfo.Column("emotionId", "INTEGER", true, 0));
        _columnsEmotionMarks.put("point", new TableInfo.Column("point", "INTEGER", true, 0));
        _columnsEmotionMarks.put("note", new TableInfo.Column("note", "TEXT", true, 0));
        _columnsEmotionMarks.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0));
        _columnsEmotionMarks.put("sendAttempts", new TableInfo.Column("sendAttempts", "INTEGER", true, 0));
        _columnsEmotionMarks.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotionMarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotionMarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotionMarks = new TableInfo("emotion_marks", _columnsEmotionMarks, _foreignKeysEmotionMarks, _indicesEmotionMarks);
        final TableInfo _existingEmotionMarks = TableInfo.read(_db, "emotion_marks");
        if (!_infoEmotionMarks.equals(_existingEmotionMarks)) {
          throw new IllegalStateException("Migration didn't properly handle emotion_marks(com.elravio.app.data.entity.EmotionMarkEntity).\n"
                  + " Expected:\n" + _infoEmotionMarks + "\n"
                  + " Found:\n" + _existingEmotionMarks);
        }
        final HashMap<String, TableInfo.Column> _columnsEmotionActivities = new HashMap<String, TableInfo.Column>(4);
        _columnsEmotionActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmotionActivities.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsEmotionActivities.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsEmotionActivities.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotionActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotionActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotionActivities = new TableInfo("emotion_activities", _columnsEmotionActivities, _foreignKeysEmotionActivities, _indicesEmotionActivities);
        final TableInfo _existingEmotionActivities = TableInfo.read(_db, "emotion_activities");
        if (!_infoEmotionActivities.equals(_existingEmotionActivities)) {
          throw new IllegalStateException("Migration didn't properly handle emotion_activities(com.elravio.app.data.entity.EmotionActivityEntity).\n"
                  + " Expected:\n" + _infoEmotionActivities + "\n"
                  + " Found:\n" + _existingEmotionActivities);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticeCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsPracticeCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPracticeCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPracticeCategories.put("horizontalImages", new TableInfo.Column("horizontalImages", "INTEGER", true, 0));
        _columnsPracticeCategories.put("repeatable", new TableInfo.Column("repeatable", "INTEGER", true, 0));
        _columnsPracticeCategories.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeCategories = new TableInfo("practice_categories", _columnsPracticeCategories, _foreignKeysPracticeCategories, _indicesPracticeCategories);
        final TableInfo _existingPracticeCategories = TableInfo.read(_db, "practice_categories");
        if (!_infoPracticeCategories.equals(_existingPracticeCategories)) {
          throw new IllegalStateException("Migration didn't properly handle practice_categories(com.elravio.app.data.entity.PracticeCategoryEntity).\n"
                  + " Expected:\n" + _infoPracticeCategories + "\n"
                  + " Found:\n" + _existingPracticeCategories);
        }
        // Only value carries primary-key position 1, matching PRIMARY KEY(`value`) in
        // createAllTables. categoryId has 0 because it is an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsPracticeCategoryTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsPracticeCategoryTypes.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsPracticeCategoryTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPracticeCategoryTypes.put("value", new TableInfo.Column("value", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeCategoryTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeCategoryTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeCategoryTypes = new TableInfo("practice_category_types", _columnsPracticeCategoryTypes, _foreignKeysPracticeCategoryTypes, _indicesPracticeCategoryTypes);
        final TableInfo _existingPracticeCategoryTypes = TableInfo.read(_db, "practice_category_types");
        if (!_infoPracticeCategoryTypes.equals(_existingPracticeCategoryTypes)) {
          throw new IllegalStateException("Migration didn't properly handle practice_category_types(com.elravio.app.data.entity.PracticeTypeEntity).\n"
                  + " Expected:\n" + _infoPracticeCategoryTypes + "\n"
                  + " Found:\n" + _existingPracticeCategoryTypes);
        }
        // Fifteen columns, in the same order as the practices CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsPractices = new HashMap<String, TableInfo.Column>(15);
        _columnsPractices.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPractices.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsPractices.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPractices.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsPractices.put("audio", new TableInfo.Column("audio", "TEXT", true, 0));
        _columnsPractices.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsPractices.put("fullscreenImage", new TableInfo.Column("fullscreenImage", "TEXT", true, 0));
        _columnsPractices.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsPractices.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsPractices.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0));
        // false means nullable, which matches the missing NOT NULL on localPath in
        // createAllTables. Leaving NOT NULL out of one place but not the other would fail this
        // check.
        _columnsPractices.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
        _columnsPractices.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsPractices.put("section", new TableInfo.Column("section", "TEXT", true, 0));
        _columnsPractices.put("availableWithoutSubscription", new TableInfo.Column("availableWithoutSubscription", "INTEGER", true, 0));
        _columnsPractices.put("repeatable", new TableInfo.Column("repeatable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPractices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPractices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPractices = new TableInfo("practices", _columnsPractices, _foreignKeysPractices, _indicesPractices);
        final TableInfo _existingPractices = TableInfo.read(_db, "practices");
        if (!_infoPractices.equals(_existingPractices)) {
          throw new IllegalStateException("Migration didn't properly handle practices(com.elravio.app.data.entity.PracticeEntity).\n"
                  + " Expected:\n" + _infoPractices + "\n"
                  + " Found:\n" + _existingPractices);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticeImages = new HashMap<String, TableInfo.Column>(3);
        _columnsPracticeImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPracticeImages.put("practiceId", new TableInfo.Column("practiceId", "INTEGER", true, 0));
        _columnsPracticeImages.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeImages = new TableInfo("practice_images", _columnsPracticeImages, _foreignKeysPracticeImages, _indicesPracticeImages);
        final TableInfo _existingPracticeImages = TableInfo.read(_db, "practice_images");
        if (!_infoPracticeImages.equals(_existingPracticeImages)) {
          throw new IllegalStateException("Migration didn't properly handle practice_images(com.elravio.app.data.entity.PracticeImageEntity).\n"
                  + " Expected:\n" + _infoPracticeImages + "\n"
                  + " Found:\n" + _existingPracticeImages);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticeRepeats = new HashMap<String, TableInfo.Column>(5);
        _columnsPracticeRepeats.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPracticeRepeats.put("practiceId", new TableInfo.Column("practiceId", "INTEGER", true, 0));
        _columnsPracticeRepeats.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsPracticeRepeats.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsPracticeRepeats.put("days", new TableInfo.Column("days", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeRepeats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeRepeats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeRepeats = new TableInfo("practice_repeats", _columnsPracticeRepeats, _foreignKeysPracticeRepeats, _indicesPracticeRepeats);
        final TableInfo _existingPracticeRepeats = TableInfo.read(_db, "practice_repeats");
        if (!_infoPracticeRepeats.equals(_existingPracticeRepeats)) {
          throw new IllegalStateException("Migration didn't properly handle practice_repeats(com.elravio.app.data.entity.PracticeRepeatEntity).\n"
                  + " Expected:\n" + _infoPracticeRepeats + "\n"
                  + " Found:\n" + _existingPracticeRepeats);
        }
        final HashMap<String, TableInfo.Column> _columnsPracticesDownloaded = new HashMap<String, TableInfo.Column>(3);
        // practiceId is the key column here (position 1), unlike practice_images and
        // practice_repeats, where practiceId is an ordinary column.
        _columnsPracticesDownloaded.put("practiceId", new TableInfo.Column("practiceId", "INTEGER", true, 1));
        _columnsPracticesDownloaded.put("remotePath", new TableInfo.Column("remotePath", "TEXT", true, 0));
        _columnsPracticesDownloaded.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticesDownloaded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticesDownloaded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticesDownloaded = new TableInfo("practices_downloaded", _columnsPracticesDownloaded, _foreignKeysPracticesDownloaded, _indicesPracticesDownloaded);
        final TableInfo _existingPracticesDownloaded = TableInfo.read(_db, "practices_downloaded");
        if (!_infoPracticesDownloaded.equals(_existingPracticesDownloaded)) {
          throw new IllegalStateException("Migration didn't properly handle practices_downloaded(com.elravio.app.data.entity.PracticeDownloadedEntity).\n"
                  + " Expected:\n" + _infoPracticesDownloaded + "\n"
                  + " Found:\n" + _existingPracticesDownloaded);
        }
        // Twelve columns, with the date split into day, month and year as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCalendarEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsCalendarEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCalendarEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsCalendarEvents.put("note", new TableInfo.Column("note", "TEXT", true, 0));
        _columnsCalendarEvents.put("point", new TableInfo.Column("point", "INTEGER", true, 0));
        _columnsCalendarEvents.put("time", new TableInfo.Column("time", "TEXT", true, 0));
        _columnsCalendarEvents.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsCalendarEvents.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        _columnsCalendarEvents.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsCalendarEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCalendarEvents.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsCalendarEvents.put("color", new TableInfo.Column("color", "TEXT", true, 0));
        _columnsCalendarEvents.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEvents = new TableInfo("calendar_events", _columnsCalendarEvents, _foreignKeysCalendarEvents, _indicesCalendarEvents);
        final TableInfo _existingCalendarEvents = TableInfo.read(_db, "calendar_events");
        if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
          throw new IllegalStateException("Migration didn't properly handle calendar_events(com.elravio.app.data.entity.CalendarEventEntity).\n"
                  + " Expected:\n" + _infoCalendarEvents + "\n"
                  + " Found:\n" + _existingCalendarEvents);
        }
        // The five score columns and date must all be NOT NULL for the check below to pass.
        final HashMap<String, TableInfo.Column> _columnsEqTests = new HashMap<String, TableInfo.Column>(7);
        _columnsEqTests.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEqTests.put("awareness", new TableInfo.Column("awareness", "INTEGER", true, 0));
        _columnsEqTests.put("yourEmotions", new TableInfo.Column("yourEmotions", "INTEGER", true, 0));
        _columnsEqTests.put("motivation", new TableInfo.Column("motivation", "INTEGER", true, 0));
        _columnsEqTests.put("empathy", new TableInfo.Column("empathy", "INTEGER", true, 0));
        _columnsEqTests.put("peopleEmotions", new TableInfo.Column("peopleEmotions", "INTEGER", true, 0));
        _columnsEqTests.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEqTests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEqTests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEqTests = new TableInfo("eq_tests", _columnsEqTests, _foreignKeysEqTests, _indicesEqTests);
        final TableInfo _existingEqTests = TableInfo.read(_db, "eq_tests");
        if (!_infoEqTests.equals(_existingEqTests)) {
          throw new IllegalStateException("Migration didn't properly handle eq_tests(com.elravio.app.data.entity.EqTestEntity).\n"
                  + " Expected:\n" + _infoEqTests + "\n"
                  + " Found:\n" + _existingEqTests);
        }
        // This is the last table checked. If every table up to here matched, the method returns
        // normally and the open continues.
        final HashMap<String, TableInfo.Column> _columnsHint = new HashMap<String, TableInfo.Column>(7);
        _columnsHint.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHint.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsHint.put("descriptionEng", new TableInfo.Column("descriptionEng", "TEXT", true, 0));
        _columnsHint.put("descriptionRus", new TableInfo.Column("descriptionRus", "TEXT", true, 0));
        _columnsHint.put("descriptionUa", new TableInfo.Column("descriptionUa", "TEXT", true, 0));
        _columnsHint.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsHint.put("isShown", new TableInfo.Column("isShown", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHint = new TableInfo("hint", _columnsHint, _foreignKeysHint, _indicesHint);
        final TableInfo _existingHint = TableInfo.read(_db, "hint");
        if (!_infoHint.equals(_existingHint)) {
          throw new IllegalStateException("Migration didn't properly handle hint(com.elravio.app.data.entity.HintEntity).\n"
                  + " Expected:\n" + _infoHint + "\n"
                  + " Found:\n" + _existingHint);
        }
      }
    }, "1516f4a66abdd72241274249767c17d5", "3a5a994b4ad77567808d34833d32cc50");
    // configuration.name is the database file name. SupportSQLiteOpenHelper treats a null name as
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table, so a write to any of them notifies observers whose queries read that table.
  // The shadow-table and view maps are empty because the schema declares no FTS tables and no
  // views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emotions","emotion_marks","emotion_activities","practice_categories","practice_category_types","practices","practice_images","practice_repeats","practices_downloaded","calendar_events","eq_tests","hint");
  }

  // assertNotMainThread throws on the main thread unless main-thread queries were allowed on the
  // builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row but keeps the table. The AUTOINCREMENT
      // counters in sqlite_sequence are not reset, so new ids continue from where they were.
      _db.execSQL("DELETE FROM `emotions`");
      _db.execSQL("DELETE FROM `emotion_marks`");
      _db.execSQL("DELETE FROM `emotion_activities`");
      _db.execSQL("DELETE FROM `practice_categories`");
      _db.execSQL("DELETE FROM `practice_category_types`");
      _db.execSQL("DELETE FROM `practices`");
      _db.execSQL("DELETE FROM `practice_images`");
      _db.execSQL("DELETE FROM `practice_repeats`");
      _db.execSQL("DELETE FROM `practices_downloaded`");
      _db.execSQL("DELETE FROM `calendar_events`");
      _db.execSQL("DELETE FROM `eq_tests`");
      _db.execSQL("DELETE FROM `hint`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not the deletes succeeded. The FULL checkpoint copies
      // write-ahead-log pages into the main file, and the cursor it returns is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this method is called inside an outer
      // transaction, endTransaction leaves that outer one open, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The first read needs no lock once the field is set. A thread that
  // finds null takes the lock and checks again, so two threads racing here create only one
  // EmotionDao_Impl, and both get it back.
  @Override
  public EmotionDao emotionDao() {
    if (_emotionDao != null) {
      return _emotionDao;
    } else {
      synchronized(this) {
        if(_emotionDao == null) {
          _emotionDao = new EmotionDao_Impl(this);
        }
        return _emotionDao;
      }
    }
  }

  // The same pattern as emotionDao. Passing this binds the DAO to this database's open helper and
  // invalidation tracker.
  @Override
  public EmotionMarkDao emotionMarkDao() {
    if (_emotionMarkDao != null) {
      return _emotionMarkDao;
    } else {
      synchronized(this) {
        if(_emotionMarkDao == null) {
          _emotionMarkDao = new EmotionMarkDao_Impl(this);
        }
        return _emotionMarkDao;
      }
    }
  }

  // The instance is created only when the first caller asks for it, and is never replaced or
  // cleared afterwards.
  @Override
  public EmotionActivityDao emotionActivityDao() {
    if (_emotionActivityDao != null) {
      return _emotionActivityDao;
    } else {
      synchronized(this) {
        if(_emotionActivityDao == null) {
          _emotionActivityDao = new EmotionActivityDao_Impl(this);
        }
        return _emotionActivityDao;
      }
    }
  }

  // The second null check inside the lock is needed: a thread that waited on the lock may find the
  // field already set by the thread that held it.
  @Override
  public PracticeCategoryDao practiceCategoryDao() {
    if (_practiceCategoryDao != null) {
      return _practiceCategoryDao;
    } else {
      synchronized(this) {
        if(_practiceCategoryDao == null) {
          _practiceCategoryDao = new PracticeCategoryDao_Impl(this);
        }
        return _practiceCategoryDao;
      }
    }
  }

  // Returns the shared PracticeTypeDao_Impl. Its queries go against the practice_category_types
  // table declared above.
  @Override
  public PracticeTypeDao practiceTypeDao() {
    if (_practiceTypeDao != null) {
      return _practiceTypeDao;
    } else {
      synchronized(this) {
        if(_practiceTypeDao == null) {
          _practiceTypeDao = new PracticeTypeDao_Impl(this);
        }
        return _practiceTypeDao;
      }
    }
  }

  // One instance serves all callers across threads. Any state a DAO holds is therefore shared by
  // everyone who uses it.
  @Override
  public PracticeDao practiceDao() {
    if (_practiceDao != null) {
      return _practiceDao;
    } else {
      synchronized(this) {
        if(_practiceDao == null) {
          _practiceDao = new PracticeDao_Impl(this);
        }
        return _practiceDao;
      }
    }
  }

  // The accessor name differs from the type and field name, but it follows the same lazy, locked
  // creation into _practiceImagesDao.
  @Override
  public PracticeImagesDao practiceImageDao() {
    if (_practiceImagesDao != null) {
      return _practiceImagesDao;
    } else {
      synchronized(this) {
        if(_practiceImagesDao == null) {
          _practiceImagesDao = new PracticeImagesDao_Impl(this);
        }
        return _practiceImagesDao;
      }
    }
  }

  // Locks on the database object itself, the same monitor every other accessor uses. Creating two
  // different DAOs at the same moment therefore runs one after the other.
  @Override
  public PracticeRepeatDao practiceRepeatDao() {
    if (_practiceRepeatDao != null) {
      return _practiceRepeatDao;
    } else {
      synchronized(this) {
        if(_practiceRepeatDao == null) {
          _practiceRepeatDao = new PracticeRepeatDao_Impl(this);
        }
        return _practiceRepeatDao;
      }
    }
  }

  // On the fast path the volatile read is the only cost once the DAO exists.
  @Override
  public PracticeDownloadedDao practiceDownloadedDao() {
    if (_practiceDownloadedDao != null) {
      return _practiceDownloadedDao;
    } else {
      synchronized(this) {
        if(_practiceDownloadedDao == null) {
          _practiceDownloadedDao = new PracticeDownloadedDao_Impl(this);
        }
        return _practiceDownloadedDao;
      }
    }
  }

  // The cached CalendarEventDao_Impl lives as long as this database object does.
  @Override
  public CalendarEventDao calendarEventDao() {
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      synchronized(this) {
        if(_calendarEventDao == null) {
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }

  // The lock is taken only on calls made before the field is set, which is normally just the first
  // call.
  @Override
  public EqTestDao eqTestDao() {
    if (_eqTestDao != null) {
      return _eqTestDao;
    } else {
      synchronized(this) {
        if(_eqTestDao == null) {
          _eqTestDao = new EqTestDao_Impl(this);
        }
        return _eqTestDao;
      }
    }
  }

  // The last accessor. After it returns, every later call reads the volatile field directly
  // without entering the synchronized block.
  @Override
  public HintDao hintDao() {
    if (_hintDao != null) {
      return _hintDao;
    } else {
      synchronized(this) {
        if(_hintDao == null) {
          _hintDao = new HintDao_Impl(this);
        }
        return _hintDao;
      }
    }
  }
}
