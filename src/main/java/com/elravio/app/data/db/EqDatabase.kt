/*
 * Declares the app's Room database over twelve entity tables, with twelve DAO getters, the schema
 * version, the file name and the upgrade steps between versions. Room generates the concrete
 * subclass, and callers reach the tables through the DAO getters. The migrations chain 1→2→3→4.
 * When all three are registered, a version-1 file runs them in order, and each step assumes the
 * table shape the previous one left.
 */
package com.elravio.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elravio.app.data.dao.CalendarEventDao
import com.elravio.app.data.dao.EmotionActivityDao
import com.elravio.app.data.dao.EmotionDao
import com.elravio.app.data.dao.EmotionMarkDao
import com.elravio.app.data.dao.EqTestDao
import com.elravio.app.data.dao.HintDao
import com.elravio.app.data.dao.PracticeCategoryDao
import com.elravio.app.data.dao.PracticeDao
import com.elravio.app.data.dao.PracticeDownloadedDao
import com.elravio.app.data.dao.PracticeImagesDao
import com.elravio.app.data.dao.PracticeRepeatDao
import com.elravio.app.data.dao.PracticeTypeDao
import com.elravio.app.data.entity.CalendarEventEntity
import com.elravio.app.data.entity.EmotionActivityEntity
import com.elravio.app.data.entity.EmotionEntity
import com.elravio.app.data.entity.EmotionMarkEntity
import com.elravio.app.data.entity.EqTestEntity
import com.elravio.app.data.entity.HintEntity
import com.elravio.app.data.entity.PracticeCategoryEntity
import com.elravio.app.data.entity.PracticeDownloadedEntity
import com.elravio.app.data.entity.PracticeEntity
import com.elravio.app.data.entity.PracticeImageEntity
import com.elravio.app.data.entity.PracticeRepeatEntity
import com.elravio.app.data.entity.PracticeTypeEntity

/**
 * Room-база `eq_database.db`, версия схемы [VERSION].
 *
 * [MIGRATION_1_2] добавляет колонку `date` к `emotion_marks`.
 * [MIGRATION_2_3] пересоздаёт таблицу `hint` с NOT NULL колонками.
 * [MIGRATION_3_4] добавляет колонку descriptionUa в hint.
 */
@Database(
    entities = [
        CalendarEventEntity::class,
        EmotionActivityEntity::class,
        EmotionEntity::class,
        EmotionMarkEntity::class,
        EqTestEntity::class,
        HintEntity::class,
        PracticeCategoryEntity::class,
        PracticeEntity::class,
        PracticeDownloadedEntity::class,
        PracticeRepeatEntity::class,
        PracticeTypeEntity::class,
        PracticeImageEntity::class,
    ],
    version = EqDatabase.VERSION,
    exportSchema = true,
)
/**
 * Room generates the implementing class, and each abstract getter returns a DAO bound to this
 * database instance.
 */
abstract class EqDatabase : RoomDatabase() {
    abstract fun calendarEventDao(): CalendarEventDao
    abstract fun emotionActivityDao(): EmotionActivityDao
    abstract fun emotionDao(): EmotionDao
    abstract fun emotionMarkDao(): EmotionMarkDao
    abstract fun eqTestDao(): EqTestDao
    abstract fun hintDao(): HintDao
    abstract fun practiceCategoryDao(): PracticeCategoryDao
    abstract fun practiceDao(): PracticeDao
    abstract fun practiceDownloadedDao(): PracticeDownloadedDao
    abstract fun practiceRepeatDao(): PracticeRepeatDao
    abstract fun practiceTypeDao(): PracticeTypeDao
    abstract fun practiceImageDao(): PracticeImagesDao

    companion object {
        /**
         * Room compares this with the version stored in the file to choose which migrations to
         * run, so raising it needs a migration ending at the new number.
         */
        const val VERSION = 4
        const val NAME = "eq_database.db"

        /** Добавить колонку `date` к `emotion_marks`. */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects adding a NOT NULL column without a default, so the DEFAULT clause
                // is what lets existing marks receive a value in the new column.
                database.execSQL("ALTER TABLE emotion_marks ADD date TEXT NOT NULL DEFAULT \"\"")
            }
        }

        /** Пересоздать таблицу `hint` с NOT NULL колонками. */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The drop runs first so that the following CREATE IF NOT EXISTS really creates
                // the new layout instead of leaving the old table in place. Existing hint rows are
                // discarded, not copied.
                database.execSQL("DROP TABLE IF EXISTS hint;")
                // With the column added by MIGRATION_3_4, this layout must match what Room expects
                // for HintEntity, or Room's post-migration schema check fails when the database
                // opens.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS hint (" +
                            "id INTEGER PRIMARY KEY NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "descriptionEng TEXT NOT NULL, " +
                            "descriptionRus TEXT NOT NULL, " +
                            "type TEXT NOT NULL, " +
                            "isShown INTEGER NOT NULL);"
                )
            }
        }

        /** Добавить колонку `descriptionUa` к `hint`. */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This uses the same NOT NULL-with-default pattern as MIGRATION_1_2, so hint rows
                // created at version 3 get a value.
                database.execSQL("ALTER TABLE hint ADD descriptionUa TEXT NOT NULL DEFAULT \"\"")
            }
        }
    }
}
