/*
 * Builds CourseDetailViewModel objects for Dagger in two steps: it passes four repositories to the
 * constructor, then sets the BaseInteractor field through BaseViewModel_MembersInjector. The
 * providers are stored when the factory is built and are called again on every get(). Whether view
 * models share repository or interactor objects therefore depends on how those providers are
 * scoped. The static newInstance runs only the constructor step.
 */
package com.elravio.app.ui.fragment.course;

import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.repository.contract.CourseRepository;
import com.elravio.app.domain.repository.contract.EmotionsRepository;
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository;
import com.elravio.app.domain.repository.contract.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<EmotionsRepository> emotionsRepositoryProvider;

  private final Provider<BaseInteractor> interactorProvider;

  /**
   * Stores the five providers without calling them, so no dependency is resolved until get() runs.
   */
  public CourseDetailViewModel_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.emotionsRepositoryProvider = emotionsRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CourseDetailViewModel get() {
    // The arguments follow the newInstance parameter order (shared preferences, user, course,
    // emotions), which mirrors the view model constructor. Because each repository type differs, a
    // misordered argument fails to compile. A new constructor dependency needs a new provider
    // field here.
    CourseDetailViewModel instance = newInstance(sharedPreferencesRepositoryProvider.get(), userRepositoryProvider.get(), courseRepositoryProvider.get(), emotionsRepositoryProvider.get());
    // The interactor is injected only after the constructor returns, so it is not yet set while
    // the CourseDetailViewModel constructor runs.
    BaseViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and takes the same five providers.
   */
  public static CourseDetailViewModel_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<EmotionsRepository> emotionsRepositoryProvider,
      Provider<BaseInteractor> interactorProvider) {
    return new CourseDetailViewModel_Factory(sharedPreferencesRepositoryProvider, userRepositoryProvider, courseRepositoryProvider, emotionsRepositoryProvider, interactorProvider);
  }

  /**
   * Takes repositories that are already resolved and constructs the view model; unlike get(), it
   * does not inject the interactor.
   */
  public static CourseDetailViewModel newInstance(
      SharedPreferencesRepository sharedPreferencesRepository, UserRepository userRepository,
      CourseRepository courseRepository, EmotionsRepository emotionsRepository) {
    return new CourseDetailViewModel(sharedPreferencesRepository, userRepository, courseRepository, emotionsRepository);
  }
}
