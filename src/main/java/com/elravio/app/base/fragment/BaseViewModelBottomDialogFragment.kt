/*
 * Bottom dialog base that creates its ViewModel once the view exists and gives it injected
 * dependencies. In onViewCreated the ViewModel is fetched, then onViewModelCreated and
 * observeLiveData run in that order. Subclasses supply the ViewModel class and both hooks.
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

abstract class BaseViewModelBottomDialogFragment<VM : BaseViewModel> : BaseBottomDialogFragment() {

    /**
     * Both injected fields must be set before onViewCreated, because getViewModel copies them into
     * the ViewModel.
     */
    @Inject lateinit var applicationContext: Context
    @Inject lateinit var baseInteractor: BaseInteractor

    lateinit var viewModel: VM


    protected abstract fun getViewModelClass(): Class<VM>

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the two hooks so they can use viewModel; reading it before onViewCreated
        // throws UninitializedPropertyAccessException.
        viewModel = getViewModel(getViewModelClass())
        onViewModelCreated()
        observeLiveData()
    }

    protected abstract fun onViewModelCreated()

    protected abstract fun observeLiveData()

    /**
     * The provider returns the instance already in this fragment's viewModelStore if one exists,
     * and the apply block reassigns interactor and context on every call.
     */
    private fun <T : BaseViewModel> getViewModel(viewModelClass: Class<T>) =
            ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory).get(viewModelClass)
                    .apply {
                        interactor = this@BaseViewModelBottomDialogFragment.baseInteractor
                        applicationContext = this@BaseViewModelBottomDialogFragment.applicationContext
                    }
}
