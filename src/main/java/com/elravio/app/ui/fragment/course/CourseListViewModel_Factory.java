/*
 * Builds CourseListViewModel objects for Dagger. get() resolves six repository providers (user,
 * subscriptions, course, EQ test, shared preferences and practices), passes them to the
 * constructor through newInstance, and then sets the BaseInteractor field through
 * BaseViewModel_MembersInjector. The providers are captured once in the constructor and called
 * again on each get(). Whether repositories are shared between view models therefore rests on the
 * providers' scoping. create() and the constructor are interchangeable ways to build the factory.
 * newInstance gives construction without the interactor step.
 */
package com.elravio.app.ui.fragment.course;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.CourseRepository;
import com.elravio.app.domain.repository.contract.EqTestRepository;
import com.elravio.app.domain.repository.contract.PracticesRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListViewModel_Factory implements Factory<CourseListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<EqTestRepository> eqTestRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<PracticesRepository> practicesRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  /**
   * Only stores the seven providers (six repositories plus the interactor); nothing is resolved
   * until get() is called.
   */
  public CourseListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.eqTestRepositoryProvider = eqTestRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.practicesRepositoryProvider = practicesRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CourseListViewModel get() {
    // Argument order must match newInstance: user, subscriptions, course, EQ test, shared
    // preferences, practices. This differs from the field declaration order only in presentation,
    // since each type is distinct and a swap would not compile. Adding a constructor dependency
    // means adding a provider field, a constructor parameter and an argument here.
    CourseListViewModel instance = newInstance(userRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), courseRepositoryProvider.get(), eqTestRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), practicesRepositoryProvider.get());
    // Field injection happens after construction, so the interactor cannot be used from within the
    // CourseListViewModel constructor.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static CourseListViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<PracticesRepository> practicesRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new CourseListViewModel_Factory(userRepositoryProvider, subscriptionsRepositoryProvider, courseRepositoryProvider, eqTestRepositoryProvider, sharedPreferencesRepositoryProvider, practicesRepositoryProvider, interactorProvider);
  }

  /**
   * Direct construction from resolved repositories; callers of this method must set the interactor
   * themselves if the view model needs it.
   */
  public static CourseListViewModel newInstance(UserRepository userRepository,
      SubscriptionsRepository subscriptionsRepository, CourseRepository courseRepository,
      EqTestRepository eqTestRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      PracticesRepository practicesRepository) {
    return new CourseListViewModel(userRepository, subscriptionsRepository, courseRepository, eqTestRepository, sharedPreferencesRepository, practicesRepository);
  }
}
