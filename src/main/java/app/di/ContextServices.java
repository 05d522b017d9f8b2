/*
 * Fragment-level container that ViewModelClassNames.fragmentComponentBuilder creates, a new one on
 * each build. It implements the injector interfaces of many screens and holds its parent
 * application and activity containers. Fragment dependencies are reached through the AppComponent
 * reference, and the view-model factory request is passed up to the activity container, so
 * fragments see the same view-model key set as their activity.
 */
package app.di;

import android.content.Context;

import app.account.AccountInjector;
import app.city.CityInjector;
import app.forgotpassword.ForgotPasswordInjector;
import app.home.HomeInjector;
import app.login.LoginInjector;
import app.multinode.MultiNodeInjector;
import app.nav.NavInjector;
import app.register.AuthRepository;
import app.register.RegisterInjector;
import app.screens.ScreenInjector;
import app.setting.action.SettingActionInjector;
import app.settings.ChangePasswordComponent;
import app.settings.CitiesComponent;
import app.settings.DeleteAccountComponent;
import app.settings.SettingsDetailInjector;
import app.settings.SettingsInjector;
import app.settings.SettingsListInjector;
import app.settings.SignOutComponent;
import app.splash.SplashInjector;
import app.update.UpdateInjector;
import app.vpn.flow.VpnFlowInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import generated.GeneratedComponent;

import signin.SignInInjector;

import storage.LocalStorage;

import ui.locations.LocationsInjector;

public final class ContextServices implements CityInjector, SignInInjector, UpdateInjector, ForgotPasswordInjector, HomeInjector, LocationsInjector, VpnFlowInjector, LoginInjector, MultiNodeInjector, ScreenInjector,
        app.settings.KillSwitchFragmentInjector, app.settings.LanguageSettingFragmentInjector, app.settings.ToolsSettingFragmentInjector, app.settings.VpnSettingFragmentInjector,
        NavInjector, RegisterInjector, AuthRepository, SettingActionInjector, ChangePasswordComponent, CitiesComponent, DeleteAccountComponent, SignOutComponent, app.settings.FragmentComponent, SettingsInjector, SettingsDetailInjector, SettingsListInjector, AccountInjector, SplashInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

  public final AppComponent appComponent;

  public final ViewModelClassNames viewModelComponent;

  public ContextServices(AppComponent appComponent, ViewModelClassNames viewModelComponent) {

    this.appComponent = appComponent;
    this.viewModelComponent = viewModelComponent;
  }

  /**
   * Builds a new LocalStorage on every call from the application container's context. Dagger's
   * checkNotNullFromProvides throws a NullPointerException if that context is null, rather than
   * passing null to LocalStorage.
   */
  public final LocalStorage createStorage() {
    Context context = this.appComponent.contextModule.context;
    Preconditions.checkNotNullFromProvides(context);
    return new LocalStorage(context);
  }

  /**
   * Delegates to the activity container, so the twelve names in
   * ViewModelClassNames.viewModelClassNames decide which view models fragments can get from the
   * Hilt factory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelComponent.getHiltInternalFactoryFactory();
  }
}
