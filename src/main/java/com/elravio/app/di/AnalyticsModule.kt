/*
 * Dagger module that answers every request for AnalyticsManager with one shared
 * FirebaseAnalyticsManager, built from the injected Context.
 */
package com.elravio.app.di

import android.content.Context

import com.elravio.app.analytics.AnalyticsManager
import com.elravio.app.analytics.firebase.FirebaseAnalyticsManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(context: Context): AnalyticsManager = FirebaseAnalyticsManager(context)

}
