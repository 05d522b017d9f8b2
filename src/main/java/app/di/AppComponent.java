/*
 * Root dependency container of the app: it keeps the context and config modules and builds the
 * fifty-one shared InstanceProvider fields that every child container reads. ProviderHolder,
 * AppModuleBindings, ViewModelClassNames, ContextServices and ViewModelCreator all reach these
 * fields through a stored AppComponent reference rather than holding copies of their own. Each
 * field is made by LazyProviders.create with this component and an index from 0 to 50, and that
 * index, not the field name, fixes what the field yields. Child containers come from the two
 * builder methods, and each build returns a new child bound to this same instance.
 */
package app.di;

import android.app.Service;

import com.google.common.collect.ImmutableSet;

import context.ContextModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import generated.GeneratedComponent;

import inject.InstanceProvider;

import java.util.Set;

import lazy.LazyProviders;

/**
 * Implements Hilt's entry points for the retained-activity builder, the service builder and the
 * fragment getContext flag, so Hilt's managers can ask this one object for each of them.
 */
public final class AppComponent implements AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {

  /**
   * Read by ContextServices.createStorage, which takes its context field to build a LocalStorage.
   */
  public final ContextModule contextModule;

  public final AppComponent self;

  public final AppModule configModule;

  /**
   * Each InstanceProvider field below is assigned in initialize, and the names do not describe the
   * values: ViewModelCreator, for example, casts settingProvider's value to GetServerListUseCase
   * and loginRepo's value to VpnConnectionManager.
   */
  public InstanceProvider forgotPasswordRepo;

  public InstanceProvider sessionManager;

  public InstanceProvider connectionManager;

  public InstanceProvider vpnSettingsReader;

  public InstanceProvider settingsRepo;

  public InstanceProvider cityViewModelBindings;

  public InstanceProvider cityProvider;

  public InstanceProvider multiNodeProvider;

  public InstanceProvider noticeProvider;

  public InstanceProvider registerProvider;

  public InstanceProvider settingProvider;

  public InstanceProvider splashProvider;

  public InstanceProvider loginProvider;

  public InstanceProvider forgotPasswordProvider;

  public InstanceProvider homeProvider;

  public InstanceProvider mainProvider;

  public InstanceProvider userRepo;

  public InstanceProvider cityConfigRepo;

  public InstanceProvider billingRepo;

  public InstanceProvider settingsProvider;

  public InstanceProvider appRepo;

  public InstanceProvider loginRepo;

  public InstanceProvider registerRepo;

  public InstanceProvider authRepo;

  public InstanceProvider accountRepo;

  public InstanceProvider sessionProvider2;

  public InstanceProvider vpnConfigRepo;

  public InstanceProvider cityRepo;

  public InstanceProvider logRepo;

  public InstanceProvider noticeRepo;

  public InstanceProvider statsRepo;

  public InstanceProvider keyStore;

  public InstanceProvider regionRepo;

  public InstanceProvider nodeRepo;

  public InstanceProvider registerDeps;

  public InstanceProvider homeRepo;

  public InstanceProvider nodeProvider;

  public InstanceProvider tunnelProvider;

  public InstanceProvider userRepo2;

  public InstanceProvider multiNodeRepo2;

  public InstanceProvider deviceRepo;

  public InstanceProvider deviceProvider;

  public InstanceProvider connectOptionsProvider;

  public InstanceProvider settingProvider2;

  public InstanceProvider preferenceStore;

  public InstanceProvider clockRepo;

  public InstanceProvider checkEmailProvider;

  public InstanceProvider statsProvider;

  public InstanceProvider loginViewDeps;

  public InstanceProvider appRepo2;

  public InstanceProvider appUpdateManager;

  /**
   * Both modules are stored before initialize runs, so anything reached through this component
   * while the providers are created already sees them.
   */
  public AppComponent(ContextModule contextModule, AppModule configModule) {

    this.self = this;

    this.contextModule = contextModule;
    this.configModule = configModule;
    initialize();
  }

  /**
   * Each index from 0 to 50 is used exactly once. The assignment order is irregular, but every
   * field gets its own index, so a new provider needs a new field and an index not already in this
   * list.
   */
  private void initialize() {
    this.forgotPasswordRepo = LazyProviders.create(this, 2);
    this.sessionManager = LazyProviders.create(this, 6);
    this.connectionManager = LazyProviders.create(this, 5);
    this.vpnSettingsReader = LazyProviders.create(this, 4);
    this.settingsRepo = LazyProviders.create(this, 3);
    // cityViewModelBindings is the value that ViewModelCreator casts to SettingRepository when it
    // builds GetAppSettingsUseCase, CheckLatestVersionUseCase and GetNoticeUseCase.
    this.cityViewModelBindings = LazyProviders.create(this, 1);
    this.cityProvider = LazyProviders.create(this, 0);
    this.multiNodeProvider = LazyProviders.create(this, 10);
    this.noticeProvider = LazyProviders.create(this, 9);
    this.registerProvider = LazyProviders.create(this, 8);
    this.settingProvider = LazyProviders.create(this, 7);
    this.splashProvider = LazyProviders.create(this, 12);
    this.loginProvider = LazyProviders.create(this, 11);
    this.forgotPasswordProvider = LazyProviders.create(this, 14);
    this.homeProvider = LazyProviders.create(this, 13);
    this.mainProvider = LazyProviders.create(this, 16);
    this.userRepo = LazyProviders.create(this, 17);
    this.cityConfigRepo = LazyProviders.create(this, 18);
    this.billingRepo = LazyProviders.create(this, 20);
    this.settingsProvider = LazyProviders.create(this, 19);
    this.appRepo = LazyProviders.create(this, 21);
    this.loginRepo = LazyProviders.create(this, 15);
    this.registerRepo = LazyProviders.create(this, 22);
    this.authRepo = LazyProviders.create(this, 23);
    this.accountRepo = LazyProviders.create(this, 24);
    this.sessionProvider2 = LazyProviders.create(this, 25);
    this.vpnConfigRepo = LazyProviders.create(this, 26);
    this.cityRepo = LazyProviders.create(this, 27);
    this.logRepo = LazyProviders.create(this, 28);
    this.noticeRepo = LazyProviders.create(this, 29);
    this.statsRepo = LazyProviders.create(this, 30);
    this.keyStore = LazyProviders.create(this, 31);
    this.regionRepo = LazyProviders.create(this, 32);
    this.nodeRepo = LazyProviders.create(this, 33);
    this.registerDeps = LazyProviders.create(this, 34);
    this.homeRepo = LazyProviders.create(this, 35);
    this.nodeProvider = LazyProviders.create(this, 36);
    this.tunnelProvider = LazyProviders.create(this, 37);
    this.userRepo2 = LazyProviders.create(this, 38);
    this.multiNodeRepo2 = LazyProviders.create(this, 39);
    this.deviceRepo = LazyProviders.create(this, 40);
    this.deviceProvider = LazyProviders.create(this, 41);
    this.connectOptionsProvider = LazyProviders.create(this, 42);
    this.settingProvider2 = LazyProviders.create(this, 43);
    this.preferenceStore = LazyProviders.create(this, 44);
    this.clockRepo = LazyProviders.create(this, 45);
    this.checkEmailProvider = LazyProviders.create(this, 46);
    this.statsProvider = LazyProviders.create(this, 47);
    this.loginViewDeps = LazyProviders.create(this, 48);
    this.appRepo2 = LazyProviders.create(this, 49);
    this.appUpdateManager = LazyProviders.create(this, 50);
  }

  /** Builds the activity-retained component (ProviderHolder) for ActivityRetainedComponentManager. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build returns a new ProviderHolder tied to this
    // component, so separate retained scopes all share these application-wide providers.
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ProviderHolder(AppComponent.this);
      }
    };
  }

  /** Builds the service component (AppModuleBindings) for ServiceComponentManager. */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Services follow the same pattern: every build yields a fresh AppModuleBindings that refers
    // back to this component.
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new AppModuleBindings(AppComponent.this);
      }
    };
  }

  /** No module disables Hilt's fragment getContext fix, so the set is empty. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }
}
