/*
 * Fills three fields of an OnBoardingFragment that already exists. The analytics manager goes in
 * through the base fragment's injector, then the UserRepository and the BaseInteractor are
 * assigned directly. injectMembers reads each provider once per call, in that order. The static
 * inject methods let other wiring code set one field at a time. The direct assignments compile
 * only while the fragment's userRepository and interactor fields stay visible from this package.
 */
package com.elravio.app.ui.fragment.onboarding;

import com.elravio.app.analytics.AnalyticsManager;
import com.elravio.app.base.fragment.BaseFragment_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public OnBoardingFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new OnBoardingFragment_MembersInjector(analyticsProvider, userRepositoryProvider, interactorProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // The inherited analytics field is set before the fragment's own fields.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Stores the given repository unchecked, so a null argument is kept as null.
   */
  public static void injectUserRepository(OnBoardingFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the given interactor unchecked, so a null argument is kept as null.
   */
  public static void injectInteractor(OnBoardingFragment instance, BaseInteractor interactor) {
    instance.interactor = interactor;
  }
}
