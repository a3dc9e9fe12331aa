/*
 * Runs Rx streams so that subscription work happens on the injected thread executor and results
 * reach observers on the post-thread executor's scheduler. Each overload returns a Disposable that
 * callers keep in order to cancel. The Single and Observable overloads pass events to an observer
 * the caller supplies. The Completable overload takes optional callbacks instead and turns every
 * error into completion.
 */
package com.elravio.app.domain.executors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BaseInteractor @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postThreadExecutor: PostThreadExecutor
) {
    fun <T> execute(
        single: Single<T>,
        observer: DisposableSingleObserver<T>
    ): Disposable {
        // Each call wraps threadExecutor in a new Scheduler. The subscribeOn step decides where
        // upstream work runs, and the observeOn step moves callbacks onto the post scheduler.
        return single
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postThreadExecutor.scheduler)
            .subscribeWith(observer)
    }

    fun <T> execute(
        observable: Observable<T>,
        observer: DisposableObserver<T>
    ): Disposable {
        return observable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postThreadExecutor.scheduler)
            .subscribeWith(observer)
    }

    fun execute(
        completable: Completable,
        onCompleteBlock: (() -> Unit)? = null,
        onErrorBlock: ((Throwable) -> Unit)? = null
    ): Disposable {
        return completable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postThreadExecutor.scheduler)
            .doOnComplete {
                onCompleteBlock?.invoke()
            }
            .onErrorComplete {
                it.printStackTrace()
                onErrorBlock?.invoke(it)
                true
            }.subscribe()
    }
}
