/*
 * Binds each repository contract, plus ThreadExecutor, to its concrete class, so code that depends
 * on an interface receives the matching implementation. @Binds generates no wrapper. Dagger builds
 * the implementation itself, so each Impl must be constructible by Dagger. Any scope comes from
 * the Impl, since these methods carry none.
 */
package com.elravio.app.di

import com.elravio.app.domain.executors.JobExecutor
import com.elravio.app.domain.executors.ThreadExecutor
import com.elravio.app.domain.repository.contract.CalendarRepository
import com.elravio.app.domain.repository.contract.CourseRepository
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.domain.repository.contract.PracticesDownloadRepository
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.domain.repository.impl.CalendarRepositoryImpl
import com.elravio.app.domain.repository.impl.CourseRepositoryImpl
import com.elravio.app.domain.repository.impl.EmotionsRepositoryImpl
import com.elravio.app.domain.repository.impl.EqTestRepositoryImpl
import com.elravio.app.domain.repository.impl.PracticesDownloadRepositoryImpl
import com.elravio.app.domain.repository.impl.PracticesRepositoryImpl
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.domain.repository.impl.SubscriptionsRepositoryImpl
import com.elravio.app.domain.repository.impl.UserRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DomainModule {

    /**
     * Swapping an implementation, for example for a fake in tests, means changing only the
     * parameter type here; callers keep depending on the contract.
     */
    @Binds
    abstract fun bindEqTestRepository(eqTestRepository: EqTestRepositoryImpl): EqTestRepository

    @Binds
    abstract fun bindCourseRepository(courseRepository: CourseRepositoryImpl): CourseRepository

    @Binds
    abstract fun bindSubscriptionsRepository(subscriptionsRepository: SubscriptionsRepositoryImpl): SubscriptionsRepository

    @Binds
    abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindEmotionsRepository(emotionsRepositoryImpl: EmotionsRepositoryImpl): EmotionsRepository

    /**
     * NetworkModule's auth interceptor reads the bearer token through this binding, so it must
     * resolve in the same component as the Retrofit client.
     */
    @Binds
    abstract fun bindSharedPreferencesRepository(sharedPreferencesRepository: SharedPreferencesRepositoryImpl): SharedPreferencesRepository

    @Binds
    abstract fun bindPracticesRepository(practicesRepositoryImpl: PracticesRepositoryImpl): PracticesRepository

    @Binds
    abstract fun bindPracticesDownloadRepository(practicesDownloadRepositoryImpl: PracticesDownloadRepositoryImpl): PracticesDownloadRepository

    @Binds
    abstract fun bindCalendarRepository(calendarRepositoryImpl: CalendarRepositoryImpl): CalendarRepository

    /**
     * Besides the repositories, ThreadExecutor resolves to JobExecutor; AppModule separately maps
     * PostThreadExecutor to UiThread.
     */
    @Binds
    abstract fun bindThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor

}
