/*
 * Injects a BaseViewModelFragment with an analytics manager, an interactor and a Context, for any
 * view-model type VM. It holds one provider per field. injectMembers fetches from each provider
 * and writes the results. For the analytics field, which the fragment inherits as a BaseFragment,
 * it reuses BaseFragment_MembersInjector.injectAnalytics. For the other two fields it uses its own
 * static setters.
 */
package com.elravio.app.base.fragment;

import android.content.Context;

import com.elravio.app.analytics.AnalyticsManager;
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
public final class BaseViewModelFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseViewModelFragment<VM>> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<BaseInteractor> baseInteractorProvider;

  private final Provider<Context> applicationContextProvider;

  public BaseViewModelFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<BaseInteractor> baseInteractorProvider,
      Provider<Context> applicationContextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.baseInteractorProvider = baseInteractorProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseViewModelFragment<VM>> create(
      Provider<AnalyticsManager> analyticsProvider, Provider<BaseInteractor> baseInteractorProvider,
      Provider<Context> applicationContextProvider) {
    return new BaseViewModelFragment_MembersInjector<VM>(analyticsProvider, baseInteractorProvider, applicationContextProvider);
  }

  @Override
  public void injectMembers(BaseViewModelFragment<VM> instance) {
    // The inherited field is set first, through the parent injector's helper. Without this call,
    // this injector would leave the analytics field untouched.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectBaseInteractor(instance, baseInteractorProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  // This setter is static, so it needs no injector instance. It assigns the value as given, with
  // no null check.
  public static <VM extends BaseViewModel> void injectBaseInteractor(
      BaseViewModelFragment<VM> instance, BaseInteractor baseInteractor) {
    instance.baseInteractor = baseInteractor;
  }

  public static <VM extends BaseViewModel> void injectApplicationContext(
      BaseViewModelFragment<VM> instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}
