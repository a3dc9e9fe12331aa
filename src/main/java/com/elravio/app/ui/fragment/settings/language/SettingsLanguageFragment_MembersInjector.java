/*
 * Fills a SettingsLanguageFragment's dependency fields in a fixed order. injectMembers first calls
 * the shared injectors of the base fragment classes for analytics, the base interactor and the
 * application context, then sets the fragment's own interactor and userRepository fields. Each
 * value is fetched from its Provider at injection time, so the Provider's own scoping decides
 * whether the fragment shares an instance with other objects. The static inject methods let other
 * code set a single field without building this injector.
 */
package com.elravio.app.ui.fragment.settings.language;

import android.content.Context;

import com.elravio.app.analytics.AnalyticsManager;
import com.elravio.app.base.fragment.BaseFragment_MembersInjector;
import com.elravio.app.base.fragment.BaseViewModelFragment_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsLanguageFragment_MembersInjector implements MembersInjector<SettingsLanguageFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<BaseInteractor> baseInteractorProvider;

  private final Provider<Context> applicationContextProvider;

  // Kept apart from baseInteractorProvider even though both yield BaseInteractor: that one feeds
  // the base-class field and this one feeds the fragment's own interactor field, so the two may
  // resolve to the same or to different instances.
  private final Provider<BaseInteractor> interactorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsLanguageFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<BaseInteractor> baseInteractorProvider,
      Provider<Context> applicationContextProvider, Provider<BaseInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.baseInteractorProvider = baseInteractorProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.interactorProvider = interactorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SettingsLanguageFragment> create(
      Provider<AnalyticsManager> analyticsProvider, Provider<BaseInteractor> baseInteractorProvider,
      Provider<Context> applicationContextProvider, Provider<BaseInteractor> interactorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsLanguageFragment_MembersInjector(analyticsProvider, baseInteractorProvider, applicationContextProvider, interactorProvider, userRepositoryProvider);
  }

  // Base-class fields are set before the fragment's own fields. If any Provider.get() throws, the
  // remaining assignments are skipped and the later fields stay unset.
  @Override
  public void injectMembers(SettingsLanguageFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractorProvider.get());
    BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Plain field assignment with no null check, so a null interactor is stored as given.
  public static void injectInteractor(SettingsLanguageFragment instance,
      BaseInteractor interactor) {
    instance.interactor = interactor;
  }

  // Same direct assignment as injectInteractor, used by injectMembers for the fragment's
  // userRepository field.
  public static void injectUserRepository(SettingsLanguageFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
