/*
 * Base ViewModel that runs Rx sources through the injected BaseInteractor and keeps every
 * disposable it returns in one CompositeDisposable, which onCleared clears. Errors reach the UI
 * through baseErrorLiveData as Event-wrapped throwables. BaseSubscriber and BaseSingleSubscriber
 * are inner classes, so they fall back to this instance's handleError when no error block is
 * given. interactor is lateinit, so it must be injected before any execute or observe call.
 */
package com.elravio.app.base.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravio.app.domain.executors.BaseInteractor
import com.elravio.app.util.Event
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    private val _errorLiveData = MutableLiveData<Event<Throwable>>()
    val baseErrorLiveData: LiveData<Event<Throwable>> get() = _errorLiveData
    /**
     * Starts true, and handleError sets it true again; nothing in this class sets it false.
     */
    var unhandledError: Boolean = true

    protected fun handleError(throwable: Throwable) {
        throwable.printStackTrace()

        unhandledError = true
        // postValue lets handleError run on any thread, because LiveData delivers the value on the
        // main thread.
        _errorLiveData.postValue(Event(throwable))
    }

    @Inject
    lateinit var interactor: BaseInteractor
    /**
     * It is not injected, so reading it before a subclass or caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    fun <T: Any> execute(source: Single<T>, subscriber: DisposableSingleObserver<T>) {
        disposables.add(interactor.execute(source, subscriber))
    }

    /**
     * This is a member extension, so it can only be called with this view model in scope, for
     * example inside a subclass.
     */
    fun <T: Any> Observable<T>.observe(observer: DisposableObserver<T>) {
        disposables.add(interactor.execute(this, observer))
    }

    /**
     * The JvmName is needed because this function and the extension above both compile to
     * observe(Observable, DisposableObserver) on the JVM.
     */
    @JvmName("observeSource")
    fun <T: Any> observe(source: Observable<T>, subscriber: DisposableObserver<T>) = source.observe(subscriber)

    /**
     * The parameters are declared with the error block first, but they are passed to the
     * interactor in the order complete, error.
     */
    fun execute(source: Completable, onErrorBlock: ((t: Throwable) -> Unit)? = null, onCompleteBlock: (() -> Unit)? = null) {
        disposables.add(interactor.execute(source, onCompleteBlock, onErrorBlock))
    }

    override fun onCleared() {
        // clear() disposes every tracked subscription but leaves the container usable, unlike
        // dispose().
        disposables.clear()
        super.onCleared()
    }

    open fun saveState(outState: Bundle) {
        // do nothing
    }

    open fun restoreState(savedInstanceState: Bundle?) {
        // do nothing
    }

    inner class BaseSubscriber<T : Any>(
        private val onComplete: (() -> Unit)? = null,
        private val onError: ((t: Throwable) -> Unit)? = null,
        private val onNext: (t: T) -> Unit
    ) : DisposableObserver<T>() {
        override fun onComplete() {
            onComplete?.invoke()
        }

        override fun onNext(t: T) {
            onNext.invoke(t)
        }

        /**
         * A supplied onError block returns Unit, which is non-null, so handleError runs only when
         * no block was given.
         */
        override fun onError(e: Throwable) {
            (onError?.let { it(e) }) ?: handleError(e)
        }
    }

    /**
     * The onStart block runs when the subscription begins, after DisposableSingleObserver's own
     * onStart.
     */
    inner class BaseSingleSubscriber<T : Any>(
        private val onError: ((t: Throwable) -> Unit)? = null,
        private val onStart: () -> Unit = {},
        private val onSuccess: (t: T) -> Unit = {}
        ) : DisposableSingleObserver<T>() {

        override fun onSuccess(t: T) {
            onSuccess.invoke(t)
        }

        override fun onStart() {
            super.onStart()
            onStart.invoke()
        }

        override fun onError(e: Throwable) {
            (onError?.let { it(e) }) ?: handleError(e)
        }
    }
}
