/*
 * Fills the interactor and context fields of a BaseViewModelBottomDialogFragment for any
 * view-model type VM. The providers are captured once by the constructor or create. injectMembers
 * reads both providers on each call, interactor first and then context, and passes the results to
 * the static setters. Unlike the BaseViewModelFragment injector, it sets no analytics field.
 */
package com.elravio.app.base.fragment;

import android.content.Context;

import com.elravio.app.base.viewmodel.BaseViewModel;
import com.elravio.app.domain.executors.BaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseViewModelBottomDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseViewModelBottomDialogFragment<VM>> {
  private final Provider<BaseInteractor> baseInteractorProvider;

  private final Provider<Context> applicationContextProvider;

  public BaseViewModelBottomDialogFragment_MembersInjector(
      Provider<BaseInteractor> baseInteractorProvider,
      Provider<Context> applicationContextProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  // VM is only a type parameter here. Neither field depends on it, so the same providers serve
  // every view-model subtype.
  public static <VM extends BaseViewModel> MembersInjector<BaseViewModelBottomDialogFragment<VM>> create(
      Provider<BaseInteractor> baseInteractorProvider,
      Provider<Context> applicationContextProvider) {
    return new BaseViewModelBottomDialogFragment_MembersInjector<VM>(baseInteractorProvider, applicationContextProvider);
  }

  @Override
  public void injectMembers(BaseViewModelBottomDialogFragment<VM> instance) {
    injectBaseInteractor(instance, baseInteractorProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  public static <VM extends BaseViewModel> void injectBaseInteractor(
      BaseViewModelBottomDialogFragment<VM> instance, BaseInteractor baseInteractor) {
    instance.baseInteractor = baseInteractor;
  }

  // Stores whatever Context the provider returns, overwriting any earlier value. Nothing here
  // checks which kind of Context it is.
  public static <VM extends BaseViewModel> void injectApplicationContext(
      BaseViewModelBottomDialogFragment<VM> instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}
