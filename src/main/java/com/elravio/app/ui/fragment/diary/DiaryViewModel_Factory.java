/*
 * Builds DiaryViewModel instances for Dagger. The constructor only stores seven providers, and
 * nothing is resolved until get() is called. Each get() pulls six repositories into the
 * DiaryViewModel constructor, then sets the interactor on the finished object through
 * BaseViewModel_MembersInjector. The static create method wraps the same providers. The static
 * newInstance builds a view model from repositories the caller has already resolved, and it leaves
 * the interactor unset.
 */
package com.elravio.app.ui.fragment.diary;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.CalendarRepository;
import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryViewModel_Factory implements Factory<DiaryViewModel> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<PracticesRepository> practicesRepositoryProvider;

  /**
   * Never passed to the constructor. It feeds the interactor field that
   * BaseViewModel_MembersInjector sets after construction.
   */
  private final Provider<BaseInteractor> interactorProvider;

  public DiaryViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiaryViewModel get() {
    // Every provider is asked once per get(), so each view model receives whatever instances the
    // providers yield at that moment. The argument order must match newInstance and the
    // DiaryViewModel constructor.
    DiaryViewModel instance = newInstance(sharedPreferencesRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), userRepositoryProvider.get(), calendarRepositoryProvider.get(), emotionsRepositoryProvider.get(), practicesRepositoryProvider.get());
    // Runs only after the constructor has returned, so the interactor is not yet set while the
    // DiaryViewModel constructor body executes.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor. No provider is called until get().
   */
  public static DiaryViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new DiaryViewModel_Factory(sharedPreferencesRepositoryProvider, subscriptionsRepositoryProvider, userRepositoryProvider, calendarRepositoryProvider, emotionsRepositoryProvider, practicesRepositoryProvider, interactorProvider);
  }

  /**
   * Builds the view model without the interactor, so a caller using this method directly must
   * inject the interactor itself.
   */
  public static DiaryViewModel newInstance(SharedPreferencesRepository sharedPreferencesRepository,
      SubscriptionsRepository subscriptionsRepository, UserRepository userRepository,
      CalendarRepository calendarRepository, EmotionsRepository emotionsRepository,
      PracticesRepository practicesRepository) {
    return new DiaryViewModel(sharedPreferencesRepository, subscriptionsRepository, userRepository, calendarRepository, emotionsRepository, practicesRepository);
  }
}
