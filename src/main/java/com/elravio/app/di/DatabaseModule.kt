/*
 * Builds the Room database once per component, kept in the app's database file eq_database.db.
 */
package com.elravio.app.di

import android.app.Application

import androidx.room.Room

import com.elravio.app.data.db.EqDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideEqDatabase(application: Application): EqDatabase =
        Room.databaseBuilder(application, EqDatabase::class.java, "eq_database.db")
            .addMigrations(EqDatabase.MIGRATION_1_2)
            .addMigrations(EqDatabase.MIGRATION_2_3)
            .addMigrations(EqDatabase.MIGRATION_3_4)
            .build()

}
