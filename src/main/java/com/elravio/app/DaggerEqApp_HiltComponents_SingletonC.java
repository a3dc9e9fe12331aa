/*
 * Assembles the app's whole Dagger/Hilt object graph. It covers the singleton, activity-retained,
 * activity, fragment, view, view-model and service scopes, and each child scope keeps references
 * to its parents. Each scope creates the next through a small builder: the singleton scope hands
 * out retained-activity and service builders, the retained scope hands out activity builders, and
 * an activity hands out fragment, view and view-model builders. Long-lived objects (Gson,
 * database, Retrofit, API, analytics, retained lifecycle) sit behind caching providers.
 * Repositories, interactors and view models are built fresh on each request. Fragments,
 * activities, services and workers receive their dependencies through member-injection calls.
 */
package com.elravio.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.elravio.app.analytics.AnalyticsManager;
import com.elravio.app.audio.PracticeAudioService;
import com.elravio.app.audio.PracticeAudioService_MembersInjector;
import com.elravio.app.base.activity.BaseActivity_MembersInjector;
import com.elravio.app.base.fragment.BaseFragment_MembersInjector;
import com.elravio.app.base.fragment.BaseViewModelBottomDialogFragment_MembersInjector;
import com.elravio.app.base.fragment.BaseViewModelFragment_MembersInjector;
import com.elravio.app.base.viewmodel.BaseViewModel_MembersInjector;
import com.elravio.app.data.db.EqDatabase;
import com.elravio.app.di.AnalyticsModule;
import com.elravio.app.di.AnalyticsModule_ProvideAnalyticsFactory;
import com.elravio.app.di.AppModule_Companion_ProvideDatabaseDirectoryFactory;
import com.elravio.app.di.DatabaseModule;
import com.elravio.app.di.DatabaseModule_ProvideEqDatabaseFactory;
import com.elravio.app.di.NetworkModule;
import com.elravio.app.di.NetworkModule_ProvideApiFactory;
import com.elravio.app.di.NetworkModule_ProvideGsonConvertorFactory;
import com.elravio.app.di.NetworkModule_ProvideGsonFactory;
import com.elravio.app.di.NetworkModule_ProvideRetrofitFactory;
import com.elravio.app.domain.executors.BaseInteractor;
import com.elravio.app.domain.executors.JobExecutor;
import com.elravio.app.domain.repository.impl.CalendarRepositoryImpl;
import com.elravio.app.domain.repository.impl.CourseRepositoryImpl;
import com.elravio.app.domain.repository.impl.EmotionsRepositoryImpl;
import com.elravio.app.domain.repository.impl.EqTestRepositoryImpl;
import com.elravio.app.domain.repository.impl.PracticesDownloadRepositoryImpl;
import com.elravio.app.domain.repository.impl.PracticesRepositoryImpl;
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl;
import com.elravio.app.domain.repository.impl.SubscriptionsRepositoryImpl;
import com.elravio.app.domain.repository.impl.UserRepositoryImpl;
import com.elravio.app.firebase.PushNotificationsService;
import com.elravio.app.firebase.PushNotificationsService_MembersInjector;
import com.elravio.app.remote.api.EqApi;
import com.elravio.app.ui.activity.MainActivity;
import com.elravio.app.ui.activity.MainActivity_MembersInjector;
import com.elravio.app.ui.activity.QuotesActivity;
import com.elravio.app.ui.activity.QuotesActivity_MembersInjector;
import com.elravio.app.ui.fragment.auth.AuthViewModel;
import com.elravio.app.ui.fragment.auth.AuthViewModel_Factory;
import com.elravio.app.ui.fragment.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.auth.ForgotPasswordFragment;
import com.elravio.app.ui.fragment.auth.ForgotPasswordSecondFragment;
import com.elravio.app.ui.fragment.auth.RegistrationFragment;
import com.elravio.app.ui.fragment.auth.WelcomeFragment;
import com.elravio.app.ui.fragment.auth.WelcomeViewModel;
import com.elravio.app.ui.fragment.auth.WelcomeViewModel_Factory;
import com.elravio.app.ui.fragment.auth.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.course.CourseDetailFragment;
import com.elravio.app.ui.fragment.course.CourseDetailViewModel;
import com.elravio.app.ui.fragment.course.CourseDetailViewModel_Factory;
import com.elravio.app.ui.fragment.course.CourseDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.course.CourseListFragment;
import com.elravio.app.ui.fragment.course.CourseListViewModel;
import com.elravio.app.ui.fragment.course.CourseListViewModel_Factory;
import com.elravio.app.ui.fragment.course.CourseListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.dashboard.DashboardFragment;
import com.elravio.app.ui.fragment.dashboard.DashboardViewModel;
import com.elravio.app.ui.fragment.dashboard.DashboardViewModel_Factory;
import com.elravio.app.ui.fragment.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.diary.DiaryEmotionsDetailFragment;
import com.elravio.app.ui.fragment.diary.DiaryFragment;
import com.elravio.app.ui.fragment.diary.DiaryViewModel;
import com.elravio.app.ui.fragment.diary.DiaryViewModel_Factory;
import com.elravio.app.ui.fragment.diary.DiaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.diary.tabs.DiaryCalendarFragment;
import com.elravio.app.ui.fragment.diary.tabs.DiaryInfoFragment;
import com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionFragment;
import com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel;
import com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel_Factory;
import com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionActivitiesDialogFragment;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteDialogFragment;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel_Factory;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelFragment;
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelViewModel;
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelViewModel_Factory;
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.emotions.main.EmotionsFragment;
import com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel;
import com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel_Factory;
import com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.emotions.main.FeelingsFragment;
import com.elravio.app.ui.fragment.eqtest.description.EqTestScoreDescriptionFragment;
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsFragment;
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel;
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel_Factory;
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreFragment;
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreViewModel;
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreViewModel_Factory;
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.eqtest.test.EqTestFragment;
import com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel;
import com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel_Factory;
import com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.library.LibraryFragment;
import com.elravio.app.ui.fragment.library.LibraryViewModel;
import com.elravio.app.ui.fragment.library.LibraryViewModel_Factory;
import com.elravio.app.ui.fragment.library.LibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.main.MainHostFragment;
import com.elravio.app.ui.fragment.main.MainHostViewModel;
import com.elravio.app.ui.fragment.main.MainHostViewModel_Factory;
import com.elravio.app.ui.fragment.main.MainHostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.onboarding.OnBoardingFragment;
import com.elravio.app.ui.fragment.onboarding.OnBoardingFragment_MembersInjector;
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseFragment;
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel;
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel_Factory;
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.player.PlayerFragment;
import com.elravio.app.ui.fragment.player.PlayerViewModel;
import com.elravio.app.ui.fragment.player.PlayerViewModel_Factory;
import com.elravio.app.ui.fragment.player.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.practice.catalog.PracticeCatalogFragment;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatDialogFragment;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatTimeDialogFragment;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel_Factory;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.practice.list.PracticeListFragment;
import com.elravio.app.ui.fragment.practice.list.PracticeListViewModel;
import com.elravio.app.ui.fragment.practice.list.PracticeListViewModel_Factory;
import com.elravio.app.ui.fragment.practice.list.PracticeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.practice.search.PracticeSearchFragment;
import com.elravio.app.ui.fragment.practice.search.PracticeSearchViewModel;
import com.elravio.app.ui.fragment.practice.search.PracticeSearchViewModel_Factory;
import com.elravio.app.ui.fragment.practice.search.PracticeSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.settings.SettingsFragment;
import com.elravio.app.ui.fragment.settings.SettingsViewModel;
import com.elravio.app.ui.fragment.settings.SettingsViewModel_Factory;
import com.elravio.app.ui.fragment.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageFragment;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageFragment_MembersInjector;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel_Factory;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.settings.profile.SettingsProfileFragment;
import com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel;
import com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel_Factory;
import com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.ui.fragment.subscription.SubscriptionFragment;
import com.elravio.app.ui.fragment.subscription.SubscriptionViewModel;
import com.elravio.app.ui.fragment.subscription.SubscriptionViewModel_Factory;
import com.elravio.app.ui.fragment.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elravio.app.work.MarkPracticeListenedWorker;
import com.elravio.app.work.MarkPracticeListenedWorker_AssistedFactory;
import com.elravio.app.work.SendEmotionMarksWorker;
import com.elravio.app.work.SendEmotionMarksWorker_AssistedFactory;
import com.elravio.app.work.SendEqTestResultsWorker;
import com.elravio.app.work.SendEqTestResultsWorker_AssistedFactory;
import com.elravio.app.work.SendNewLanguageWorker;
import com.elravio.app.work.SendNewLanguageWorker_AssistedFactory;
import com.elravio.app.work.SendPracticeRepeatWorker;
import com.elravio.app.work.SendPracticeRepeatWorker_AssistedFactory;
import com.elravio.app.work.SendPurchaseTokenWorker;
import com.elravio.app.work.SendPurchaseTokenWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Outer holder of the whole graph. It keeps no state of its own, and the only way in is the static
 * builder() method, which leads to the singleton scope.
 */
public final class DaggerEqApp_HiltComponents_SingletonC {
  /**
   * The private constructor stops anyone from making an instance; the class is used only through
   * builder().
   */
  private DaggerEqApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder each time, so separate calls never share module settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton scope. Only the ApplicationContextModule is kept; the
   * other module setters only check for null and then drop the argument.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to run while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // Passing null still throws a NullPointerException here, even though the module instance is
      // never stored or read.
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * This is the single setter whose argument the graph really uses: every application-context
     * lookup below reads from this module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException on null. Calling this setter twice keeps the
      // last module given.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Like the other deprecated setters, this only rejects null; the database comes from a
      // static provider method, not from this instance.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The null check is the whole effect; the fix flag this module relates to is supplied by
      // getDisableFragmentGetContextFix in the singleton scope.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // The module instance is not kept; the worker factory is assembled in
      // SingletonCImpl.hiltWorkerFactory from the worker assisted factories.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Only rejects null. Gson, the converter, Retrofit and the API are all made through static
      // provider methods that need no module object.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Builds the root component. For example, builder().build() with no
     * applicationContextModule(...) call fails here with an IllegalStateException naming
     * ApplicationContextModule.
     */
    public EqApp_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws an IllegalStateException when the required module is still
      // null, so a half-built graph is never returned.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new SingletonCImpl immediately wires all its providers, but it creates no database,
      // network client or analytics object until one is first requested.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the scope of a view hosted inside a fragment. It carries all four enclosing scopes
   * so the new component can reach singleton, retained, activity and fragment objects.
   */
  private static final class ViewWithFragmentCBuilder implements EqApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input that starts as null; build() checks it before creating the component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view at once with a NullPointerException, instead of failing later in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EqApp_HiltComponents.ViewWithFragmentC build() {
      // Throws an IllegalStateException when view(...) was never called, so every
      // view-with-fragment component is built from a real view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for the scope of a view attached straight to an activity, with no fragment; it carries
   * the singleton, retained and activity scopes.
   */
  private static final class ViewCBuilder implements EqApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws a NullPointerException here; the value is kept only until build() runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EqApp_HiltComponents.ViewC build() {
      // Requires that view(...) was called earlier. Otherwise checkBuilderRequirement throws an
      // IllegalStateException and no component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-ViewModel graph. SavedStateHandle is mandatory.
   */
  private static final class ViewModelCBuilder implements EqApp_HiltComponents.ViewModelC.Builder {
    /**
     * The singleton and retained-activity scopes are carried so that each view model built later
     * can reach repositories and the retained lifecycle.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through savedStateHandle(...). Without it, build() throws an IllegalStateException.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here with a NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public EqApp_HiltComponents.ViewModelC build() {
      // The check runs before ViewModelCImpl is created. Each successful build() gives a new
      // view-model component with its own provider set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for the service scope, which needs only the singleton graph plus the Service being
   * injected.
   */
  private static final class ServiceCBuilder implements EqApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws a NullPointerException here instead of reaching the component.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EqApp_HiltComponents.ServiceC build() {
      // Fails with an IllegalStateException when service(...) was skipped, then creates a
      // ServiceCImpl bound to the singleton graph.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a fragment-hosted view. It keeps references to all enclosing scopes but declares
   * no injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends EqApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self-reference kept in the same shape as the other scopes, so that nested helpers can
     * point back at their component.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // Stores the parent scopes; the view argument is accepted but not stored.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view attached directly to an activity. It only holds the singleton, retained
   * and activity scopes.
   */
  private static final class ViewCImpl extends EqApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      // Keeps the parent scopes so that child lookups can be routed upward; the view argument is
      // not kept.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-scope component. A Hilt fragment calls one of the inject methods below, which passes
   * the work to a private helper that sets the base-class members and any members the fragment
   * declares itself.
   */
  private static final class FragmentCImpl extends EqApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Stores the parent scopes; the fragment argument is used only to satisfy the builder and is
      // not kept.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Passes the request to the owning activity, so view models created from a fragment use the
     * same key set and the same retained scope as the activity's own view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call gives a fresh builder bound to this fragment component, so a view inside the
     * fragment can reach fragment-, activity- and app-level objects.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry that Hilt calls on the fragment; the work is done by the matching helper with
     * the 2 suffix further down.
     */
    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectForgotPasswordSecondFragment(
        ForgotPasswordSecondFragment forgotPasswordSecondFragment) {
      injectForgotPasswordSecondFragment2(forgotPasswordSecondFragment);
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      injectRegistrationFragment2(registrationFragment);
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }

    @Override
    public void injectCourseDetailFragment(CourseDetailFragment courseDetailFragment) {
      injectCourseDetailFragment2(courseDetailFragment);
    }

    @Override
    public void injectCourseListFragment(CourseListFragment courseListFragment) {
      injectCourseListFragment2(courseListFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectDiaryEmotionsDetailFragment(
        DiaryEmotionsDetailFragment diaryEmotionsDetailFragment) {
      injectDiaryEmotionsDetailFragment2(diaryEmotionsDetailFragment);
    }

    @Override
    public void injectDiaryFragment(DiaryFragment diaryFragment) {
      injectDiaryFragment2(diaryFragment);
    }

    @Override
    public void injectDiaryCalendarFragment(DiaryCalendarFragment diaryCalendarFragment) {
      injectDiaryCalendarFragment2(diaryCalendarFragment);
    }

    @Override
    public void injectDiaryInfoFragment(DiaryInfoFragment diaryInfoFragment) {
      injectDiaryInfoFragment2(diaryInfoFragment);
    }

    @Override
    public void injectConsolidateEmotionFragment(
        ConsolidateEmotionFragment consolidateEmotionFragment) {
      injectConsolidateEmotionFragment2(consolidateEmotionFragment);
    }

    @Override
    public void injectEmotionActivitiesDialogFragment(
        EmotionActivitiesDialogFragment emotionActivitiesDialogFragment) {
      injectEmotionActivitiesDialogFragment2(emotionActivitiesDialogFragment);
    }

    @Override
    public void injectEmotionNoteDialogFragment(EmotionNoteDialogFragment emotionNoteDialogFragment) {
      injectEmotionNoteDialogFragment2(emotionNoteDialogFragment);
    }

    @Override
    public void injectEmotionLevelFragment(EmotionLevelFragment emotionLevelFragment) {
      injectEmotionLevelFragment2(emotionLevelFragment);
    }

    @Override
    public void injectEmotionsFragment(EmotionsFragment emotionsFragment) {
      injectEmotionsFragment2(emotionsFragment);
    }

    @Override
    public void injectFeelingsFragment(FeelingsFragment feelingsFragment) {
      injectFeelingsFragment2(feelingsFragment);
    }

    @Override
    public void injectEqTestScoreDescriptionFragment(
        EqTestScoreDescriptionFragment eqTestScoreDescriptionFragment) {
      injectEqTestScoreDescriptionFragment2(eqTestScoreDescriptionFragment);
    }

    @Override
    public void injectEqTestResultsFragment(EqTestResultsFragment eqTestResultsFragment) {
      injectEqTestResultsFragment2(eqTestResultsFragment);
    }

    @Override
    public void injectEqTestScoreFragment(EqTestScoreFragment eqTestScoreFragment) {
      injectEqTestScoreFragment2(eqTestScoreFragment);
    }

    @Override
    public void injectEqTestFragment(EqTestFragment eqTestFragment) {
      injectEqTestFragment2(eqTestFragment);
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
      injectLibraryFragment2(libraryFragment);
    }

    @Override
    public void injectMainHostFragment(MainHostFragment mainHostFragment) {
      injectMainHostFragment2(mainHostFragment);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @Override
    public void injectPersonalCourseFragment(PersonalCourseFragment personalCourseFragment) {
      injectPersonalCourseFragment2(personalCourseFragment);
    }

    @Override
    public void injectPlayerFragment(PlayerFragment playerFragment) {
      injectPlayerFragment2(playerFragment);
    }

    @Override
    public void injectPracticeCatalogFragment(PracticeCatalogFragment practiceCatalogFragment) {
      injectPracticeCatalogFragment2(practiceCatalogFragment);
    }

    @Override
    public void injectPracticeRepeatDialogFragment(
        PracticeRepeatDialogFragment practiceRepeatDialogFragment) {
      injectPracticeRepeatDialogFragment2(practiceRepeatDialogFragment);
    }

    /**
     * The method body is empty, so this dialog fragment gets no members from this component.
     */
    @Override
    public void injectPracticeRepeatTimeDialogFragment(
        PracticeRepeatTimeDialogFragment practiceRepeatTimeDialogFragment) {
    }

    @Override
    public void injectPracticeListFragment(PracticeListFragment practiceListFragment) {
      injectPracticeListFragment2(practiceListFragment);
    }

    @Override
    public void injectPracticeSearchFragment(PracticeSearchFragment practiceSearchFragment) {
      injectPracticeSearchFragment2(practiceSearchFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSettingsLanguageFragment(SettingsLanguageFragment settingsLanguageFragment) {
      injectSettingsLanguageFragment2(settingsLanguageFragment);
    }

    @Override
    public void injectSettingsProfileFragment(SettingsProfileFragment settingsProfileFragment) {
      injectSettingsProfileFragment2(settingsProfileFragment);
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment2(subscriptionFragment);
    }

    /**
     * Sets three members in order: the single shared AnalyticsManager, a newly built
     * BaseInteractor, and the Application taken from the context module. Most fragment helpers
     * below repeat this same pattern.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(
        ForgotPasswordFragment instance) {
      // provideAnalyticsProvider is backed by DoubleCheck, so every fragment and activity gets the
      // same AnalyticsManager instance, created on the first request.
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      // baseInteractor() builds a new interactor on each call, so no two fragments share one.
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      // provideApplication returns the Application held by the context module that was passed to
      // the root builder.
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private ForgotPasswordSecondFragment injectForgotPasswordSecondFragment2(
        ForgotPasswordSecondFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment2(RegistrationFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private CourseDetailFragment injectCourseDetailFragment2(CourseDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private CourseListFragment injectCourseListFragment2(CourseListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private DiaryEmotionsDetailFragment injectDiaryEmotionsDetailFragment2(
        DiaryEmotionsDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private DiaryFragment injectDiaryFragment2(DiaryFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private DiaryCalendarFragment injectDiaryCalendarFragment2(DiaryCalendarFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private DiaryInfoFragment injectDiaryInfoFragment2(DiaryInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private ConsolidateEmotionFragment injectConsolidateEmotionFragment2(
        ConsolidateEmotionFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * Bottom-sheet dialogs take only an interactor and the application context from their base
     * class; no analytics object is set for them.
     */
    private EmotionActivitiesDialogFragment injectEmotionActivitiesDialogFragment2(
        EmotionActivitiesDialogFragment instance) {
      BaseViewModelBottomDialogFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelBottomDialogFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private EmotionNoteDialogFragment injectEmotionNoteDialogFragment2(
        EmotionNoteDialogFragment instance) {
      BaseViewModelBottomDialogFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelBottomDialogFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private EmotionLevelFragment injectEmotionLevelFragment2(EmotionLevelFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private EmotionsFragment injectEmotionsFragment2(EmotionsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private FeelingsFragment injectFeelingsFragment2(FeelingsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * This fragment receives only the analytics member; the helper sets no interactor and no
     * context.
     */
    private EqTestScoreDescriptionFragment injectEqTestScoreDescriptionFragment2(
        EqTestScoreDescriptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private EqTestResultsFragment injectEqTestResultsFragment2(EqTestResultsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private EqTestScoreFragment injectEqTestScoreFragment2(EqTestScoreFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private EqTestFragment injectEqTestFragment2(EqTestFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private LibraryFragment injectLibraryFragment2(LibraryFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private MainHostFragment injectMainHostFragment2(MainHostFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * Analytics comes from the base fragment injector. A user repository and an interactor are
     * then set through this fragment's own injector, but no application context is set.
     */
    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      // userRepositoryImpl() builds a new repository here, although its database and API objects
      // are the shared cached ones.
      OnBoardingFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      OnBoardingFragment_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private PersonalCourseFragment injectPersonalCourseFragment2(PersonalCourseFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private PlayerFragment injectPlayerFragment2(PlayerFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * Only analytics is set for the catalog fragment. It has no interactor or context member from
     * this graph.
     */
    private PracticeCatalogFragment injectPracticeCatalogFragment2(
        PracticeCatalogFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private PracticeRepeatDialogFragment injectPracticeRepeatDialogFragment2(
        PracticeRepeatDialogFragment instance) {
      BaseViewModelBottomDialogFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelBottomDialogFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private PracticeListFragment injectPracticeListFragment2(PracticeListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private PracticeSearchFragment injectPracticeSearchFragment2(PracticeSearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * After the usual three base members, two more are set: a second interactor and a user
     * repository, through the fragment's own injector.
     */
    private SettingsLanguageFragment injectSettingsLanguageFragment2(
        SettingsLanguageFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      // A separate call to baseInteractor(), so this member and the one set by the base injector
      // are two different interactor objects.
      SettingsLanguageFragment_MembersInjector.injectInteractor(instance, baseInteractor());
      SettingsLanguageFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      return instance;
    }

    private SettingsProfileFragment injectSettingsProfileFragment2(
        SettingsProfileFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseViewModelFragment_MembersInjector.injectBaseInteractor(instance, baseInteractor());
      BaseViewModelFragment_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * Builds a BaseInteractor with a new JobExecutor and a new UiThread each time; nothing here is
     * cached or shared.
     */
    private BaseInteractor baseInteractor() {
      return new BaseInteractor(new JobExecutor(), new UiThread());
    }
  }

  /**
   * Activity-scope component. It injects the app's two activities and acts as the source of the
   * view-model factory, key set and fragment/view builders for everything under that activity.
   */
  private static final class ActivityCImpl extends EqApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Keeps the parent scopes; the Activity argument is not stored.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Hilt calls this on MainActivity, and the work is passed to injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectQuotesActivity(QuotesActivity quotesActivity) {
      injectQuotesActivity2(quotesActivity);
    }

    /**
     * Combines three things for the view-model factory: the Application, the set of view-model
     * keys, and a fresh ViewModelCBuilder tied to this activity's retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new factory-factory object is created on each call. What survives configuration changes
      // is the retained component it points to.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the fixed set of 24 key strings, one per view model that can be built through
     * ViewModelCImpl.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of keeps insertion order and silently merges equal elements, so two view
      // models returning the same key would give a smaller set.
      return ImmutableSet.<String>of(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsolidateEmotionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmotionLevelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmotionNoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmotionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EqTestResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EqTestScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EqTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainHostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PracticeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PracticeRepeatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PracticeSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder per call, and it still requires a SavedStateHandle before build() succeeds.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets its own FragmentCImpl through this builder, and all of them share this
     * activity's component as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each builder made here produces a view component whose parent is this activity's component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the shared analytics object plus new user, subscriptions and shared-preferences
     * repositories. All three repositories sit on the same cached database and API.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      MainActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      MainActivity_MembersInjector.injectSubscriptionsRepository(instance, singletonCImpl.subscriptionsRepositoryImpl());
      MainActivity_MembersInjector.injectSharedPreferencesRepository(instance, singletonCImpl.sharedPreferencesRepositoryImpl());
      return instance;
    }

    /**
     * QuotesActivity gets analytics and a new user repository only.
     */
    private QuotesActivity injectQuotesActivity2(QuotesActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      QuotesActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      return instance;
    }
  }

  /**
   * Per-view-model component. It holds one provider per view model class, keyed by class name in
   * getHiltViewModelMap. Each provider builds the view model with its repositories and then sets
   * its interactor member.
   */
  private static final class ViewModelCImpl extends EqApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 24 provider fields is a plain SwitchingProvider with no caching wrapper, so
     * every get() builds a new view model.
     */
    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ConsolidateEmotionViewModel> consolidateEmotionViewModelProvider;

    private Provider<CourseDetailViewModel> courseDetailViewModelProvider;

    private Provider<CourseListViewModel> courseListViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DiaryViewModel> diaryViewModelProvider;

    private Provider<EmotionLevelViewModel> emotionLevelViewModelProvider;

    private Provider<EmotionNoteViewModel> emotionNoteViewModelProvider;

    private Provider<EmotionsViewModel> emotionsViewModelProvider;

    private Provider<EqTestResultsViewModel> eqTestResultsViewModelProvider;

    private Provider<EqTestScoreViewModel> eqTestScoreViewModelProvider;

    private Provider<EqTestViewModel> eqTestViewModelProvider;

    private Provider<LibraryViewModel> libraryViewModelProvider;

    private Provider<MainHostViewModel> mainHostViewModelProvider;

    private Provider<PersonalCourseViewModel> personalCourseViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<PracticeListViewModel> practiceListViewModelProvider;

    private Provider<PracticeRepeatViewModel> practiceRepeatViewModelProvider;

    private Provider<PracticeSearchViewModel> practiceSearchViewModelProvider;

    private Provider<SettingsLanguageViewModel> settingsLanguageViewModelProvider;

    private Provider<SettingsProfileViewModel> settingsProfileViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * Parents are stored before initialize runs, because the providers created there capture
     * singletonCImpl and activityRetainedCImpl.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The handle is passed in, but none of the providers created in initialize read it.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new immutable map on each call, mapping each fully qualified view-model class name
     * to its provider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Guava's ImmutableMap builder throws an IllegalArgumentException at build() if two entries
      // share a key. The expected size of 24 matches the number of entries.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(24).put("com.elravio.app.ui.fragment.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel", ((Provider) consolidateEmotionViewModelProvider)).put("com.elravio.app.ui.fragment.course.CourseDetailViewModel", ((Provider) courseDetailViewModelProvider)).put("com.elravio.app.ui.fragment.course.CourseListViewModel", ((Provider) courseListViewModelProvider)).put("com.elravio.app.ui.fragment.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.elravio.app.ui.fragment.diary.DiaryViewModel", ((Provider) diaryViewModelProvider)).put("com.elravio.app.ui.fragment.emotions.level.EmotionLevelViewModel", ((Provider) emotionLevelViewModelProvider)).put("com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel", ((Provider) emotionNoteViewModelProvider)).put("com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel", ((Provider) emotionsViewModelProvider)).put("com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel", ((Provider) eqTestResultsViewModelProvider)).put("com.elravio.app.ui.fragment.eqtest.score.EqTestScoreViewModel", ((Provider) eqTestScoreViewModelProvider)).put("com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel", ((Provider) eqTestViewModelProvider)).put("com.elravio.app.ui.fragment.library.LibraryViewModel", ((Provider) libraryViewModelProvider)).put("com.elravio.app.ui.fragment.main.MainHostViewModel", ((Provider) mainHostViewModelProvider)).put("com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel", ((Provider) personalCourseViewModelProvider)).put("com.elravio.app.ui.fragment.player.PlayerViewModel", ((Provider) playerViewModelProvider)).put("com.elravio.app.ui.fragment.practice.list.PracticeListViewModel", ((Provider) practiceListViewModelProvider)).put("com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel", ((Provider) practiceRepeatViewModelProvider)).put("com.elravio.app.ui.fragment.practice.search.PracticeSearchViewModel", ((Provider) practiceSearchViewModelProvider)).put("com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel", ((Provider) settingsLanguageViewModelProvider)).put("com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel", ((Provider) settingsProfileViewModelProvider)).put("com.elravio.app.ui.fragment.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.elravio.app.ui.fragment.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.elravio.app.ui.fragment.auth.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    /**
     * The unchecked suppression covers handing generic SwitchingProvider instances to fields of
     * specific types.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The integer given to each SwitchingProvider picks the case in its get(). For example, id 0
      // builds AuthViewModel and id 23 builds WelcomeViewModel, so field, id and case must stay
      // matched.
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.consolidateEmotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.courseDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.courseListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.diaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.emotionLevelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.emotionNoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.emotionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.eqTestResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.eqTestScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.eqTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.libraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.personalCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.practiceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.practiceRepeatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.practiceSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.settingsLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.settingsProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * After construction the base view-model injector sets a fresh interactor, and this helper
     * returns the same instance so get() can return it in one expression.
     */
    private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private ConsolidateEmotionViewModel injectConsolidateEmotionViewModel(
        ConsolidateEmotionViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private CourseDetailViewModel injectCourseDetailViewModel(CourseDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private CourseListViewModel injectCourseListViewModel(CourseListViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private DiaryViewModel injectDiaryViewModel(DiaryViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private EmotionLevelViewModel injectEmotionLevelViewModel(EmotionLevelViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private EmotionNoteViewModel injectEmotionNoteViewModel(EmotionNoteViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private EmotionsViewModel injectEmotionsViewModel(EmotionsViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private EqTestResultsViewModel injectEqTestResultsViewModel(EqTestResultsViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private EqTestScoreViewModel injectEqTestScoreViewModel(EqTestScoreViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private EqTestViewModel injectEqTestViewModel(EqTestViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private LibraryViewModel injectLibraryViewModel(LibraryViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private MainHostViewModel injectMainHostViewModel(MainHostViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private PersonalCourseViewModel injectPersonalCourseViewModel(PersonalCourseViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private PlayerViewModel injectPlayerViewModel(PlayerViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private PracticeListViewModel injectPracticeListViewModel(PracticeListViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private PracticeRepeatViewModel injectPracticeRepeatViewModel(
        PracticeRepeatViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private PracticeSearchViewModel injectPracticeSearchViewModel(
        PracticeSearchViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private SettingsLanguageViewModel injectSettingsLanguageViewModel(
        SettingsLanguageViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private SettingsProfileViewModel injectSettingsProfileViewModel(
        SettingsProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
      BaseViewModel_MembersInjector.injectInteractor(instance, baseInteractor());
      return instance;
    }

    /**
     * Same construction as the fragment scope's helper: a new BaseInteractor over a new
     * JobExecutor and UiThread on every call.
     */
    private BaseInteractor baseInteractor() {
      return new BaseInteractor(new JobExecutor(), new UiThread());
    }

    /**
     * One class serves all 24 view models. Instead of one provider class per type, it selects what
     * to build with an integer id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed when the provider is made. A value outside 0 to 23 reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. It holds only because initialize gives each field the id whose
       * case returns that field's type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs the view model through its factory, passing newly built
        // repositories, and then passes it through the matching inject helper for the interactor
        // member.
        switch (id) {
          case 0: // com.elravio.app.ui.fragment.auth.AuthViewModel 
          // Case 0 builds AuthViewModel from one new user repository and one new
          // shared-preferences repository.
          return (T) viewModelCImpl.injectAuthViewModel(AuthViewModel_Factory.newInstance(singletonCImpl.userRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl()));

          case 1: // com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel 
          // The subscriptions and practices repositories each build their own shared-preferences
          // repository, so this call creates three shared-preferences repository objects in all.
          return (T) viewModelCImpl.injectConsolidateEmotionViewModel(ConsolidateEmotionViewModel_Factory.newInstance(singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.practicesRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl()));

          case 2: // com.elravio.app.ui.fragment.course.CourseDetailViewModel 
          return (T) viewModelCImpl.injectCourseDetailViewModel(CourseDetailViewModel_Factory.newInstance(singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.userRepositoryImpl(), singletonCImpl.courseRepositoryImpl(), singletonCImpl.emotionsRepositoryImpl()));

          case 3: // com.elravio.app.ui.fragment.course.CourseListViewModel 
          return (T) viewModelCImpl.injectCourseListViewModel(CourseListViewModel_Factory.newInstance(singletonCImpl.userRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.courseRepositoryImpl(), singletonCImpl.eqTestRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.practicesRepositoryImpl()));

          case 4: // com.elravio.app.ui.fragment.dashboard.DashboardViewModel 
          // DashboardViewModel takes seven repositories, the most of any case here. Each is built
          // new, while the database and API beneath them are shared.
          return (T) viewModelCImpl.injectDashboardViewModel(DashboardViewModel_Factory.newInstance(singletonCImpl.userRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.emotionsRepositoryImpl(), singletonCImpl.practicesRepositoryImpl(), singletonCImpl.courseRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.eqTestRepositoryImpl()));

          case 5: // com.elravio.app.ui.fragment.diary.DiaryViewModel 
          return (T) viewModelCImpl.injectDiaryViewModel(DiaryViewModel_Factory.newInstance(singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.userRepositoryImpl(), singletonCImpl.calendarRepositoryImpl(), singletonCImpl.emotionsRepositoryImpl(), singletonCImpl.practicesRepositoryImpl()));

          case 6: // com.elravio.app.ui.fragment.emotions.level.EmotionLevelViewModel 
          return (T) viewModelCImpl.injectEmotionLevelViewModel(EmotionLevelViewModel_Factory.newInstance(singletonCImpl.emotionsRepositoryImpl(), singletonCImpl.userRepositoryImpl()));

          case 7: // com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel 
          return (T) viewModelCImpl.injectEmotionNoteViewModel(EmotionNoteViewModel_Factory.newInstance(singletonCImpl.emotionsRepositoryImpl()));

          case 8: // com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel 
          return (T) viewModelCImpl.injectEmotionsViewModel(EmotionsViewModel_Factory.newInstance(singletonCImpl.emotionsRepositoryImpl(), singletonCImpl.userRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl()));

          case 9: // com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel 
          return (T) viewModelCImpl.injectEqTestResultsViewModel(EqTestResultsViewModel_Factory.newInstance(singletonCImpl.eqTestRepositoryImpl()));

          case 10: // com.elravio.app.ui.fragment.eqtest.score.EqTestScoreViewModel 
          return (T) viewModelCImpl.injectEqTestScoreViewModel(EqTestScoreViewModel_Factory.newInstance(singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.eqTestRepositoryImpl()));

          case 11: // com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel 
          // This factory call takes no arguments, so the interactor set by the inject helper is
          // the view model's only injected member.
          return (T) viewModelCImpl.injectEqTestViewModel(EqTestViewModel_Factory.newInstance());

          case 12: // com.elravio.app.ui.fragment.library.LibraryViewModel 
          return (T) viewModelCImpl.injectLibraryViewModel(LibraryViewModel_Factory.newInstance(singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.userRepositoryImpl()));

          case 13: // com.elravio.app.ui.fragment.main.MainHostViewModel 
          return (T) viewModelCImpl.injectMainHostViewModel(MainHostViewModel_Factory.newInstance(singletonCImpl.emotionsRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.userRepositoryImpl()));

          case 14: // com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel 
          return (T) viewModelCImpl.injectPersonalCourseViewModel(PersonalCourseViewModel_Factory.newInstance(singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.eqTestRepositoryImpl()));

          case 15: // com.elravio.app.ui.fragment.player.PlayerViewModel 
          // The download repository asks for a practices repository of its own, so this case
          // creates two separate practices repositories.
          return (T) viewModelCImpl.injectPlayerViewModel(PlayerViewModel_Factory.newInstance(singletonCImpl.practicesRepositoryImpl(), singletonCImpl.practicesDownloadRepositoryImpl(), singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl()));

          case 16: // com.elravio.app.ui.fragment.practice.list.PracticeListViewModel 
          return (T) viewModelCImpl.injectPracticeListViewModel(PracticeListViewModel_Factory.newInstance(singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.practicesRepositoryImpl()));

          case 17: // com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel 
          // Like case 11, this is built with no repositories; only the interactor is injected
          // afterward.
          return (T) viewModelCImpl.injectPracticeRepeatViewModel(PracticeRepeatViewModel_Factory.newInstance());

          case 18: // com.elravio.app.ui.fragment.practice.search.PracticeSearchViewModel 
          return (T) viewModelCImpl.injectPracticeSearchViewModel(PracticeSearchViewModel_Factory.newInstance(singletonCImpl.subscriptionsRepositoryImpl(), singletonCImpl.practicesRepositoryImpl()));

          case 19: // com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel 
          return (T) viewModelCImpl.injectSettingsLanguageViewModel(SettingsLanguageViewModel_Factory.newInstance(singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.userRepositoryImpl()));

          case 20: // com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel 
          return (T) viewModelCImpl.injectSettingsProfileViewModel(SettingsProfileViewModel_Factory.newInstance(singletonCImpl.userRepositoryImpl()));

          case 21: // com.elravio.app.ui.fragment.settings.SettingsViewModel 
          return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(singletonCImpl.userRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl()));

          case 22: // com.elravio.app.ui.fragment.subscription.SubscriptionViewModel 
          return (T) viewModelCImpl.injectSubscriptionViewModel(SubscriptionViewModel_Factory.newInstance(singletonCImpl.subscriptionsRepositoryImpl()));

          case 23: // com.elravio.app.ui.fragment.auth.WelcomeViewModel 
          return (T) viewModelCImpl.injectWelcomeViewModel(WelcomeViewModel_Factory.newInstance(singletonCImpl.userRepositoryImpl(), singletonCImpl.sharedPreferencesRepositoryImpl()));

          // Reached only when a provider was made with an id outside 0 to 23. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-activity scope. It is shared by an activity's successive instances and by the view
   * models created under them, and it holds the one cached retained lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends EqApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize, so getActivityRetainedLifecycle always returns the
     * same object for this retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Called from the constructor so the lifecycle provider is set before any caller can ask for
      // it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the first result with locking, so even concurrent first calls see a
      // single lifecycle instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component made here shares this retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switching provider; later calls return
      // the cached value.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, so the id passed in by initialize must be 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle 
          // newInstance creates a fresh lifecycle object. Caching it is left to the DoubleCheck
          // wrapper around this provider.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scope component that member-injects the two services; only the singleton scope sits
   * above it.
   */
  private static final class ServiceCImpl extends EqApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectPracticeAudioService(PracticeAudioService practiceAudioService) {
      injectPracticeAudioService2(practiceAudioService);
    }

    @Override
    public void injectPushNotificationsService(
        PushNotificationsService pushNotificationsService) {
      injectPushNotificationsService2(pushNotificationsService);
    }

    /**
     * The audio service gets a practices repository and a subscriptions repository, each built new
     * for this call.
     */
    private PracticeAudioService injectPracticeAudioService2(PracticeAudioService instance) {
      PracticeAudioService_MembersInjector.injectRepository(instance, singletonCImpl.practicesRepositoryImpl());
      PracticeAudioService_MembersInjector.injectSubscriptionsRepository(instance, singletonCImpl.subscriptionsRepositoryImpl());
      return instance;
    }

    /**
     * The push service gets shared-preferences, emotions and user repositories, set in that order
     * through its own injector.
     */
    private PushNotificationsService injectPushNotificationsService2(
        PushNotificationsService instance) {
      PushNotificationsService_MembersInjector.injectSharedPreferencesRepository(instance, singletonCImpl.sharedPreferencesRepositoryImpl());
      PushNotificationsService_MembersInjector.injectEmotionsRepository(instance, singletonCImpl.emotionsRepositoryImpl());
      PushNotificationsService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      return instance;
    }
  }

  /**
   * Root scope. It keeps the cached long-lived objects (analytics, database directory, Gson,
   * database, converter, Retrofit, API, worker factories) and builds repositories on demand from
   * them.
   */
  private static final class SingletonCImpl extends EqApp_HiltComponents.SingletonC {
    /**
     * The context module from the builder. Every application lookup in this graph reads the
     * Application through it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed into SwitchingProvider instances so their get() can call back into
     * this component's helpers and providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The six worker assisted-factory fields are wrapped in SingleCheck, which caches the first
     * value without locking; a race on first use may build more than one, and any of them works
     * the same way.
     */
    private Provider<MarkPracticeListenedWorker_AssistedFactory> markPracticeListenedWorker_AssistedFactoryProvider;

    private Provider<SendEmotionMarksWorker_AssistedFactory> sendEmotionMarksWorker_AssistedFactoryProvider;

    private Provider<SendEqTestResultsWorker_AssistedFactory> sendEqTestResultsWorker_AssistedFactoryProvider;

    private Provider<SendNewLanguageWorker_AssistedFactory> sendNewLanguageWorker_AssistedFactoryProvider;

    private Provider<SendPracticeRepeatWorker_AssistedFactory> sendPracticeRepeatWorker_AssistedFactoryProvider;

    private Provider<SendPurchaseTokenWorker_AssistedFactory> sendPurchaseTokenWorker_AssistedFactoryProvider;

    /**
     * DoubleCheck-wrapped, so one AnalyticsManager serves every activity and fragment for the life
     * of this component.
     */
    private Provider<AnalyticsManager> provideAnalyticsProvider;

    /**
     * A cached String, the database directory, used only by the practices download repository.
     */
    private Provider<String> provideDatabaseDirectoryProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * One database instance for the whole app. Every repository built here receives this same
     * object through get().
     */
    private Provider<EqDatabase> provideEqDatabaseProvider;

    private Provider<GsonConverterFactory> provideGsonConvertorProvider;

    /**
     * Retrofit is cached. Its first creation builds its own shared-preferences repository and
     * pulls in the cached converter.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The cached API object that every network-using repository receives.
     */
    private Provider<EqApi> provideApiProvider;

    /**
     * The module is stored before initialize runs, because provider cases read
     * singletonCImpl.applicationContextModule when they are first used.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new shared-preferences repository each call, from the Application and the single
     * cached Gson.
     */
    private SharedPreferencesRepositoryImpl sharedPreferencesRepositoryImpl() {
      return new SharedPreferencesRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideGsonProvider.get());
    }

    /**
     * Each call creates a new practices repository with its own new shared-preferences repository,
     * the shared database and the shared API.
     */
    private PracticesRepositoryImpl practicesRepositoryImpl() {
      return new PracticesRepositoryImpl(sharedPreferencesRepositoryImpl(), provideEqDatabaseProvider.get(), provideApiProvider.get());
    }

    /**
     * Needs the database, the API, a new practices repository and the cached directory string. On
     * first use this also triggers creation of the database and the whole network chain.
     */
    private PracticesDownloadRepositoryImpl practicesDownloadRepositoryImpl() {
      return new PracticesDownloadRepositoryImpl(provideEqDatabaseProvider.get(), provideApiProvider.get(), practicesRepositoryImpl(), provideDatabaseDirectoryProvider.get());
    }

    /**
     * Wraps a new shared-preferences repository and the cached API. Nothing in this method is kept
     * between calls.
     */
    private SubscriptionsRepositoryImpl subscriptionsRepositoryImpl() {
      return new SubscriptionsRepositoryImpl(sharedPreferencesRepositoryImpl(), provideApiProvider.get());
    }

    /**
     * The emotions, eq-test and course repositories take only the database and the API, so they
     * trigger no shared-preferences construction.
     */
    private EmotionsRepositoryImpl emotionsRepositoryImpl() {
      return new EmotionsRepositoryImpl(provideEqDatabaseProvider.get(), provideApiProvider.get());
    }

    private EqTestRepositoryImpl eqTestRepositoryImpl() {
      return new EqTestRepositoryImpl(provideEqDatabaseProvider.get(), provideApiProvider.get());
    }

    private CalendarRepositoryImpl calendarRepositoryImpl() {
      return new CalendarRepositoryImpl(sharedPreferencesRepositoryImpl(), provideEqDatabaseProvider.get(), provideApiProvider.get());
    }

    /**
     * On the first call ever, this starts Gson (id 1), the database (id 2) and the API (id 3). The
     * API pulls in Retrofit (id 4), which pulls in the converter (id 5) and builds another
     * shared-preferences repository.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(sharedPreferencesRepositoryImpl(), provideEqDatabaseProvider.get(), provideApiProvider.get());
    }

    private CourseRepositoryImpl courseRepositoryImpl() {
      return new CourseRepositoryImpl(provideEqDatabaseProvider.get(), provideApiProvider.get());
    }

    /**
     * Collects the six worker assisted factories under their worker class names, so the worker
     * factory can match a requested class name to the right creator.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Built new on each call. The providers are cast to the raw type so they fit the wildcard
      // value type, and the expected size of six matches the entries.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(6).put("com.elravio.app.work.MarkPracticeListenedWorker", ((Provider) markPracticeListenedWorker_AssistedFactoryProvider)).put("com.elravio.app.work.SendEmotionMarksWorker", ((Provider) sendEmotionMarksWorker_AssistedFactoryProvider)).put("com.elravio.app.work.SendEqTestResultsWorker", ((Provider) sendEqTestResultsWorker_AssistedFactoryProvider)).put("com.elravio.app.work.SendNewLanguageWorker", ((Provider) sendNewLanguageWorker_AssistedFactoryProvider)).put("com.elravio.app.work.SendPracticeRepeatWorker", ((Provider) sendPracticeRepeatWorker_AssistedFactoryProvider)).put("com.elravio.app.work.SendPurchaseTokenWorker", ((Provider) sendPurchaseTokenWorker_AssistedFactoryProvider)).build();
    }

    /**
     * Creates a new HiltWorkerFactory from the map each time it is called. Workers whose class
     * name is not a key get no assisted factory from this map.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Only assigns provider fields; it runs no provider, so nothing heavy is built during
     * construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The ids are not assigned in order (0, 6, 7 and so on): each id only has to match its case
      // in SwitchingProvider.get, not its place in this list.
      this.markPracticeListenedWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.sendEmotionMarksWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.sendEqTestResultsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.sendNewLanguageWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.sendPracticeRepeatWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.sendPurchaseTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      // The analytics provider uses DoubleCheck rather than SingleCheck, so its single instance is
      // guaranteed even when the first calls run concurrently.
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideDatabaseDirectoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      // Gson, the database, the converter, Retrofit and the API are assigned before the
      // constructor returns. get() calls that cross between them, such as the API asking for
      // Retrofit, therefore always find the fields set.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideEqDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideGsonConvertorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      // The API provider is assigned last, but order here does not matter because no provider runs
      // until after initialize has finished.
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
    }

    @Override
    public void injectEqApp(EqApp eqApp) {
      // The application object receives only the worker factory from this graph.
      injectEqApp2(eqApp);
    }

    /**
     * Returns an empty set, so this graph supplies no value for the fragment-context flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained component is made for each builder.build() call; this builder takes no
      // further inputs.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service injection goes through a new builder and a new service component, and all of
      // them share this singleton scope.
      return new ServiceCBuilder(singletonCImpl);
    }

    private EqApp injectEqApp2(EqApp instance) {
      // The worker factory set here is built from the six cached assisted factories, so workers
      // later get their repositories through those factories.
      EqApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Selects by id among the singleton-scope objects: six worker assisted factories and seven
     * cached values. The caching itself comes from the wrappers set up in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 6 to 10 return anonymous assisted factories, while 1 to 5, 11 and 12 call
        // provider methods directly.
        switch (id) {
          case 0: // com.elravio.app.work.MarkPracticeListenedWorker_AssistedFactory 
          // The anonymous factory is what SingleCheck caches. Each create() still builds a new
          // worker with a new practices repository.
          return (T) new MarkPracticeListenedWorker_AssistedFactory() {
            @Override
            public MarkPracticeListenedWorker create(Context context, WorkerParameters workerParams) {
              // The Context and WorkerParameters come from the caller of create(), and the
              // repository comes from this component.
              return new MarkPracticeListenedWorker(context, workerParams, singletonCImpl.practicesRepositoryImpl());
            }
          };

          case 1: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 2: // com.elravio.app.data.db.EqDatabase 
          // Creates the database from the Application. The DoubleCheck wrapper on the field makes
          // this run once per component.
          return (T) DatabaseModule_ProvideEqDatabaseFactory.provideEqDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.elravio.app.remote.api.EqApi 
          // Reads Retrofit through its own cached provider, so the API and every later Retrofit
          // user share one Retrofit instance.
          return (T) NetworkModule_ProvideApiFactory.provideApi(singletonCImpl.provideRetrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          // Takes the Application, the cached converter and a newly built shared-preferences
          // repository. This is the one place where the network chain depends on the preferences
          // repository.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonConvertorProvider.get(), singletonCImpl.sharedPreferencesRepositoryImpl());

          case 5: // retrofit2.converter.gson.GsonConverterFactory 
          return (T) NetworkModule_ProvideGsonConvertorFactory.provideGsonConvertor();

          case 6: // com.elravio.app.work.SendEmotionMarksWorker_AssistedFactory 
          return (T) new SendEmotionMarksWorker_AssistedFactory() {
            @Override
            public SendEmotionMarksWorker create(Context context, WorkerParameters workerParams) {
              return new SendEmotionMarksWorker(context, workerParams, singletonCImpl.emotionsRepositoryImpl());
            }
          };

          case 7: // com.elravio.app.work.SendEqTestResultsWorker_AssistedFactory 
          return (T) new SendEqTestResultsWorker_AssistedFactory() {
            @Override
            public SendEqTestResultsWorker create(Context context, WorkerParameters workerParams) {
              // The eq-test results worker gets two repositories, shared preferences and eq-test,
              // each built new when create() runs.
              return new SendEqTestResultsWorker(context, workerParams, singletonCImpl.sharedPreferencesRepositoryImpl(), singletonCImpl.eqTestRepositoryImpl());
            }
          };

          case 8: // com.elravio.app.work.SendNewLanguageWorker_AssistedFactory 
          return (T) new SendNewLanguageWorker_AssistedFactory() {
            @Override
            public SendNewLanguageWorker create(Context context, WorkerParameters workerParams) {
              return new SendNewLanguageWorker(context, workerParams, singletonCImpl.userRepositoryImpl());
            }
          };

          case 9: // com.elravio.app.work.SendPracticeRepeatWorker_AssistedFactory 
          return (T) new SendPracticeRepeatWorker_AssistedFactory() {
            @Override
            public SendPracticeRepeatWorker create(Context context, WorkerParameters workerParams) {
              return new SendPracticeRepeatWorker(context, workerParams, singletonCImpl.practicesRepositoryImpl());
            }
          };

          case 10: // com.elravio.app.work.SendPurchaseTokenWorker_AssistedFactory 
          return (T) new SendPurchaseTokenWorker_AssistedFactory() {
            @Override
            public SendPurchaseTokenWorker create(Context context, WorkerParameters workerParams) {
              return new SendPurchaseTokenWorker(context, workerParams, singletonCImpl.subscriptionsRepositoryImpl());
            }
          };

          case 11: // com.elravio.app.analytics.AnalyticsManager 
          // Analytics is built from the Application on first request; the DoubleCheck wrapper on
          // the field then keeps it.
          return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // java.lang.String 
          // Returns the database directory as a String derived from the Application. It is cached
          // by DoubleCheck, so the path is worked out once.
          return (T) AppModule_Companion_ProvideDatabaseDirectoryFactory.provideDatabaseDirectory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Any id not listed in the cases above throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained-activity scope. It needs nothing beyond the singleton component it
   * was made from.
   */
  private static final class ActivityRetainedCBuilder implements EqApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EqApp_HiltComponents.ActivityRetainedC build() {
      // Each call gives a new retained component whose initialize has already wired the lifecycle
      // provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for an activity component. It carries the singleton and retained scopes and requires
   * the Activity to be supplied.
   */
  private static final class ActivityCBuilder implements EqApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws a NullPointerException here.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EqApp_HiltComponents.ActivityC build() {
      // Throws an IllegalStateException if activity(...) was not called, then binds the new
      // ActivityCImpl to the retained scope it came from.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. It carries the three enclosing scopes and requires the
   * Fragment to be supplied.
   */
  private static final class FragmentCBuilder implements EqApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected with a NullPointerException before build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EqApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Runs after the IllegalStateException check for a missing fragment. The new component
      // shares its activity's component for view-model lookups.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
