/*
 * Declares the Dagger component tree Hilt builds for the app. SingletonC is the root, and ServiceC
 * and ActivityRetainedC hang from it. ActivityRetainedC parents ActivityC and ViewModelC,
 * ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each
 * parent–child link is made by a small module whose subcomponents attribute names the child and
 * whose @Binds method exposes the child's Builder under Hilt's generic builder type. Hilt's
 * component managers reach those builders through entry-point interfaces the parent implements, so
 * a child is always built from a live parent instance. Bindings flow downward only: a child sees
 * its ancestors' bindings, never a sibling's or descendant's.
 */
package com.elravio.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.elravio.app.audio.PracticeAudioService_GeneratedInjector;
import com.elravio.app.di.AnalyticsModule;
import com.elravio.app.di.AppModule;
import com.elravio.app.di.DatabaseModule;
import com.elravio.app.di.DomainModule;
import com.elravio.app.di.NetworkModule;
import com.elravio.app.firebase.PushNotificationsService_GeneratedInjector;
import com.elravio.app.ui.activity.MainActivity_GeneratedInjector;
import com.elravio.app.ui.activity.QuotesActivity_GeneratedInjector;
import com.elravio.app.ui.fragment.auth.AuthViewModel_HiltModules;
import com.elravio.app.ui.fragment.auth.ForgotPasswordFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.auth.ForgotPasswordSecondFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.auth.RegistrationFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.auth.WelcomeFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.auth.WelcomeViewModel_HiltModules;
import com.elravio.app.ui.fragment.course.CourseDetailFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.course.CourseDetailViewModel_HiltModules;
import com.elravio.app.ui.fragment.course.CourseListFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.course.CourseListViewModel_HiltModules;
import com.elravio.app.ui.fragment.dashboard.DashboardFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.dashboard.DashboardViewModel_HiltModules;
import com.elravio.app.ui.fragment.diary.DiaryEmotionsDetailFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.diary.DiaryFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.diary.DiaryViewModel_HiltModules;
import com.elravio.app.ui.fragment.diary.tabs.DiaryCalendarFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.diary.tabs.DiaryInfoFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.emotions.consolidate.ConsolidateEmotionViewModel_HiltModules;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionActivitiesDialogFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteDialogFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.emotions.dialog.EmotionNoteViewModel_HiltModules;
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.emotions.level.EmotionLevelViewModel_HiltModules;
import com.elravio.app.ui.fragment.emotions.main.EmotionsFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.emotions.main.EmotionsViewModel_HiltModules;
import com.elravio.app.ui.fragment.emotions.main.FeelingsFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.eqtest.description.EqTestScoreDescriptionFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.eqtest.results.EqTestResultsViewModel_HiltModules;
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.eqtest.score.EqTestScoreViewModel_HiltModules;
import com.elravio.app.ui.fragment.eqtest.test.EqTestFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.eqtest.test.EqTestViewModel_HiltModules;
import com.elravio.app.ui.fragment.library.LibraryFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.library.LibraryViewModel_HiltModules;
import com.elravio.app.ui.fragment.main.MainHostFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.main.MainHostViewModel_HiltModules;
import com.elravio.app.ui.fragment.onboarding.OnBoardingFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.personalCourse.PersonalCourseViewModel_HiltModules;
import com.elravio.app.ui.fragment.player.PlayerFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.player.PlayerViewModel_HiltModules;
import com.elravio.app.ui.fragment.practice.catalog.PracticeCatalogFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatDialogFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatTimeDialogFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.practice.dialog.PracticeRepeatViewModel_HiltModules;
import com.elravio.app.ui.fragment.practice.list.PracticeListFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.practice.list.PracticeListViewModel_HiltModules;
import com.elravio.app.ui.fragment.practice.search.PracticeSearchFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.practice.search.PracticeSearchViewModel_HiltModules;
import com.elravio.app.ui.fragment.settings.SettingsFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.settings.SettingsViewModel_HiltModules;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.settings.language.SettingsLanguageViewModel_HiltModules;
import com.elravio.app.ui.fragment.settings.profile.SettingsProfileFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.settings.profile.SettingsProfileViewModel_HiltModules;
import com.elravio.app.ui.fragment.subscription.SubscriptionFragment_GeneratedInjector;
import com.elravio.app.ui.fragment.subscription.SubscriptionViewModel_HiltModules;
import com.elravio.app.work.MarkPracticeListenedWorker_HiltModule;
import com.elravio.app.work.SendEmotionMarksWorker_HiltModule;
import com.elravio.app.work.SendEqTestResultsWorker_HiltModule;
import com.elravio.app.work.SendNewLanguageWorker_HiltModule;
import com.elravio.app.work.SendPracticeRepeatWorker_HiltModule;
import com.elravio.app.work.SendPurchaseTokenWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module declarations; the private
 * constructor keeps it from being instantiated.
 */
public final class EqApp_HiltComponents {
  private EqApp_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AnalyticsModule.class,
          AppModule.class,
          DatabaseModule.class,
          DomainModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          MarkPracticeListenedWorker_HiltModule.class,
          SendEmotionMarksWorker_HiltModule.class,
          SendEqTestResultsWorker_HiltModule.class,
          SendNewLanguageWorker_HiltModule.class,
          SendPracticeRepeatWorker_HiltModule.class,
          SendPurchaseTokenWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EqApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ServiceC as a child of the component installing this module, here only SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder; ServiceComponentManager fetches it
     * through the ServiceComponentBuilderEntryPoint on SingletonC and so never needs the concrete
     * ServiceC type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Per-service component built from the root, so it sees singleton bindings but nothing scoped to
   * activities or fragments. Only the two services whose injector interfaces are listed can be
   * injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements PracticeAudioService_GeneratedInjector,
      PushNotificationsService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Declares nothing itself; its methods all come from ServiceComponentBuilder, the type the
     * binding above promises.
     */
    @Subcomponent.Builder
    static interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Registers ActivityRetainedC as a child of SingletonC, the only component installing this
   * module.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * Lets ActivityRetainedComponentManager obtain this builder as
     * ActivityRetainedComponentBuilder through the builder entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component kept across an activity's configuration changes, so one instance outlives the
   * activity objects it serves. It carries every view model's KeyModule; together these form the
   * key set HiltViewModelFactory checks to decide whether a requested view model is one it should
   * build, while the matching BindsModules sit in ViewModelC. A new view model therefore needs its
   * KeyModule here and its BindsModule there for the factory to both recognise and construct it.
   * Its two builder modules make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          ConsolidateEmotionViewModel_HiltModules.KeyModule.class,
          CourseDetailViewModel_HiltModules.KeyModule.class,
          CourseListViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DiaryViewModel_HiltModules.KeyModule.class,
          EmotionLevelViewModel_HiltModules.KeyModule.class,
          EmotionNoteViewModel_HiltModules.KeyModule.class,
          EmotionsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EqTestResultsViewModel_HiltModules.KeyModule.class,
          EqTestScoreViewModel_HiltModules.KeyModule.class,
          EqTestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LibraryViewModel_HiltModules.KeyModule.class,
          MainHostViewModel_HiltModules.KeyModule.class,
          PersonalCourseViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PracticeListViewModel_HiltModules.KeyModule.class,
          PracticeRepeatViewModel_HiltModules.KeyModule.class,
          PracticeSearchViewModel_HiltModules.KeyModule.class,
          SettingsLanguageViewModel_HiltModules.KeyModule.class,
          SettingsProfileViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its methods come from ActivityRetainedComponentBuilder, the type bound to it in
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityC as a child of ActivityRetainedC, so each activity component can reach
   * retained-scope and singleton bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component; only MainActivity and QuotesActivity, whose injector interfaces it
   * implements, are injected through it. The two default-factory modules and the matching entry
   * points supply the view model factory these activities use. Its builder modules make FragmentC
   * and ViewC children, and the two builder entry points let the fragment and view managers create
   * those children from this instance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      QuotesActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Its methods come from ActivityComponentBuilder, the type bound to it in
    // ActivityCBuilderModule.
    @Subcomponent.Builder
    static interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers ViewModelC under ActivityRetainedC rather than ActivityC, so a view model sees
   * retained and singleton bindings but never activity- or fragment-scoped ones, which it would
   * outlive.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses this builder to create a fresh ViewModelC for each view model it
     * constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Holds each view model's BindsModule; together these fill the map of view model providers that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. A view model missing from
   * this list has no provider for the factory to call.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          ConsolidateEmotionViewModel_HiltModules.BindsModule.class,
          CourseDetailViewModel_HiltModules.BindsModule.class,
          CourseListViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DiaryViewModel_HiltModules.BindsModule.class,
          EmotionLevelViewModel_HiltModules.BindsModule.class,
          EmotionNoteViewModel_HiltModules.BindsModule.class,
          EmotionsViewModel_HiltModules.BindsModule.class,
          EqTestResultsViewModel_HiltModules.BindsModule.class,
          EqTestScoreViewModel_HiltModules.BindsModule.class,
          EqTestViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LibraryViewModel_HiltModules.BindsModule.class,
          MainHostViewModel_HiltModules.BindsModule.class,
          PersonalCourseViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PracticeListViewModel_HiltModules.BindsModule.class,
          PracticeRepeatViewModel_HiltModules.BindsModule.class,
          PracticeSearchViewModel_HiltModules.BindsModule.class,
          SettingsLanguageViewModel_HiltModules.BindsModule.class,
          SettingsProfileViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Its methods come from ViewModelComponentBuilder, the type bound to it in
    // ViewModelCBuilderModule.
    @Subcomponent.Builder
    static interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Registers FragmentC as a child of ActivityC, so fragments see their host activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this builder through the FragmentComponentBuilderEntryPoint
     * on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewC under ActivityC, for views attached to an activity but not to a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-fragment component. A fragment gets an injection method here only if its injector
   * interface is listed, so a new injectable fragment, dialog fragments included, must be added to
   * this list. Its single builder module makes ViewWithFragmentC a child, and the fragment entry
   * point supplies the view model factory these fragments use.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ForgotPasswordFragment_GeneratedInjector,
      ForgotPasswordSecondFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      CourseDetailFragment_GeneratedInjector,
      CourseListFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      DiaryEmotionsDetailFragment_GeneratedInjector,
      DiaryFragment_GeneratedInjector,
      DiaryCalendarFragment_GeneratedInjector,
      DiaryInfoFragment_GeneratedInjector,
      ConsolidateEmotionFragment_GeneratedInjector,
      EmotionActivitiesDialogFragment_GeneratedInjector,
      EmotionNoteDialogFragment_GeneratedInjector,
      EmotionLevelFragment_GeneratedInjector,
      EmotionsFragment_GeneratedInjector,
      FeelingsFragment_GeneratedInjector,
      EqTestScoreDescriptionFragment_GeneratedInjector,
      EqTestResultsFragment_GeneratedInjector,
      EqTestScoreFragment_GeneratedInjector,
      EqTestFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      MainHostFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      PersonalCourseFragment_GeneratedInjector,
      PlayerFragment_GeneratedInjector,
      PracticeCatalogFragment_GeneratedInjector,
      PracticeRepeatDialogFragment_GeneratedInjector,
      PracticeRepeatTimeDialogFragment_GeneratedInjector,
      PracticeListFragment_GeneratedInjector,
      PracticeSearchFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SettingsLanguageFragment_GeneratedInjector,
      SettingsProfileFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Its methods come from FragmentComponentBuilder, the type bound to it in
    // FragmentCBuilderModule.
    @Subcomponent.Builder
    static interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC under FragmentC, so a view inside a fragment sees that fragment's
   * bindings as well as its activity's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules and implements no view injector, so it only passes down bindings from
   * ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Its methods come from ViewComponentBuilder, the type bound to it in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC it has no modules or injectors of its own, so its bindings are exactly those
   * inherited from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Its methods come from ViewWithFragmentComponentBuilder, the type bound to it in
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
