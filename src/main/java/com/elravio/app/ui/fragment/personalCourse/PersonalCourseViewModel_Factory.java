/*
 * Builds PersonalCourseViewModel instances for Dagger from four providers. The shared preferences,
 * subscriptions and EqTestRepository providers feed the constructor, and the BaseInteractor is set
 * afterwards through BaseViewModel_MembersInjector. create only stores the providers, and each get
 * call resolves them again and returns a newly constructed view model. newInstance is the bare
 * constructor path, without the interactor step.
 */
package com.elravio.app.ui.fragment.personalCourse;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.EqTestRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCourseViewModel_Factory implements Factory<PersonalCourseViewModel> {
  /**
   * Providers are stored rather than resolved values, so resolution happens on each get call and
   * not once when the factory is built.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<EqTestRepository> eqTestRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  public PersonalCourseViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.eqTestRepositoryProvider = eqTestRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Construction must come before interactor injection because the interactor is set on an
   * existing object; dropping the second step would return a view model with no BaseInteractor.
   * Every call yields a new object, since newInstance always invokes the constructor.
   */
  @Override
  public PersonalCourseViewModel get() {
    PersonalCourseViewModel instance = newInstance(sharedPreferencesRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), eqTestRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static PersonalCourseViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<EqTestRepository> eqTestRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new PersonalCourseViewModel_Factory(sharedPreferencesRepositoryProvider, subscriptionsRepositoryProvider, eqTestRepositoryProvider, interactorProvider);
  }

  /**
   * The argument order must match the PersonalCourseViewModel constructor: shared preferences,
   * subscriptions, then EqTestRepository.
   */
  public static PersonalCourseViewModel newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      SubscriptionsRepository subscriptionsRepository, EqTestRepository eqTestRepository) {
    return new PersonalCourseViewModel(sharedPreferencesRepository, subscriptionsRepository, eqTestRepository);
  }
}
