/*
 * Fragment base that fetches its view model from the fragment's ViewModelStore in onCreate, hands
 * it the injected interactor and context, and, once a view exists, runs the subclass setup hooks
 * and routes view-model errors to handleError.
 */
package com.elravio.app.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.executors.BaseInteractor
import javax.inject.Inject

/**
 * viewModel is assigned in onCreate (so onDestroy can use it even if no view was ever created);
 * reading it earlier throws.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : BaseFragment() {

    @Inject lateinit var applicationContext: Context
    @Inject lateinit var baseInteractor: BaseInteractor

    lateinit var viewModel: VM

    protected abstract val viewModelClass: Class<VM>

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store returns the same instance across configuration changes, so both dependencies
        // are reassigned on every onCreate.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(viewModelClass)
            .apply {
                // Both injected fields must be set before this runs, or reading them throws.
                interactor = this@BaseViewModelFragment.baseInteractor
                applicationContext = this@BaseViewModelFragment.applicationContext
            }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewModelCreated()
        observeLiveData()
        // Bound to the view lifecycle, so observing stops with each view; only non-null content
        // reaches handleError.
        viewModel.baseErrorLiveData.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let(::handleError) }
    }

    override fun onReady(savedInstanceState: Bundle?) {}

    protected abstract fun onViewModelCreated()

    protected abstract fun observeLiveData()
}
