/*
 * Dagger module for app-wide basics: it lets the Application stand in wherever a Context is
 * needed, sends PostThreadExecutor requests to UiThread, and provides the app's data directory
 * path under the DataDirectory qualifier.
 */
package com.elravio.app.di

import android.app.Application
import android.content.Context

import com.elravio.app.UiThread
import com.elravio.app.domain.DataDirectory
import com.elravio.app.domain.executors.PostThreadExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class AppModule {

    @Binds
    internal abstract fun bindContext(application: Application): Context

    @Binds
    abstract fun bindPostThreadExecutor(uiThread: UiThread): PostThreadExecutor

    companion object {

        @DataDirectory
        @Provides
        @Singleton
        fun provideDatabaseDirectory(context: Context): String =
            context.applicationContext.applicationInfo.dataDir

    }

}
