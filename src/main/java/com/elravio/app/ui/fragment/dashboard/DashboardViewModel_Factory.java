/*
 * Builds DashboardViewModel objects for Dagger. get() resolves seven repository providers (user,
 * subscriptions, emotions, practices, course, shared preferences and EQ test), hands them to the
 * constructor through newInstance, and then injects the BaseInteractor through
 * BaseViewModel_MembersInjector. All eight providers are held from construction and called afresh
 * on each get(). Sharing of repository objects between view models therefore depends on provider
 * scoping. newInstance builds the view model without setting the interactor.
 */
package com.elravio.app.ui.fragment.dashboard;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.CourseRepository;
import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.EqTestRepository;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * One of eight stored providers; each maps to a constructor or create() parameter in the same
   * position.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<PracticesRepository> practicesRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<EqTestRepository> eqTestRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  /**
   * Stores the providers without resolving them; a provider that fails only surfaces when get()
   * runs.
   */
  public DashboardViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.eqTestRepositoryProvider = eqTestRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Arguments follow the newInstance order: user, subscriptions, emotions, practices, course,
    // shared preferences, EQ test. Each type is distinct, so a misplaced argument is a compile
    // error, not a silent mix-up.
    DashboardViewModel instance = newInstance(userRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), emotionsRepositoryProvider.get(), practicesRepositoryProvider.get(), courseRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), eqTestRepositoryProvider.get());
    // The interactor is set after the constructor finishes, so DashboardViewModel cannot rely on
    // it during construction.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static DashboardViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new DashboardViewModel_Factory(userRepositoryProvider, subscriptionsRepositoryProvider, emotionsRepositoryProvider, practicesRepositoryProvider, courseRepositoryProvider, sharedPreferencesRepositoryProvider, eqTestRepositoryProvider, interactorProvider);
  }

  /**
   * Plain construction from seven resolved repositories; unlike get(), it leaves the interactor
   * field uninjected.
   */
  public static DashboardViewModel newInstance(UserRepository userRepository,
      SubscriptionsRepository subscriptionsRepository, EmotionsRepository emotionsRepository,
      PracticesRepository practicesRepository, CourseRepository courseRepository,
      SharedPreferencesRepository sharedPreferencesRepository, EqTestRepository eqTestRepository) {
    return new DashboardViewModel(userRepository, subscriptionsRepository, emotionsRepository, practicesRepository, courseRepository, sharedPreferencesRepository, eqTestRepository);
  }
}
