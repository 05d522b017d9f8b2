package app.di;

import app.mainviewmodel.jobs.ActivityInjector;
import app.viewmodel.ActivityViewModelEntryPoint;
import app.viewmodel.ViewModelFactoryAccessor;

import collect.FrozenSet;

import component.ActivityComponentType;

import generated.GeneratedComponent;

/**
 * Activity-level component: keeps the app component and the retained ProviderHolder it was built
 * from, plus a reference to itself.
 */
public final class ViewModelClassNames implements ActivityInjector, ActivityViewModelEntryPoint, ViewModelFactoryAccessor, ActivityComponentType, GeneratedComponent {

  public final AppComponent appComponent;

  public final ViewModelClassNames self;

  public final ProviderHolder activityComponent;

  public ViewModelClassNames(AppComponent appComponent, ProviderHolder activityComponent) {

    this.self = this;
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * The twelve names match, one for one, the view models ViewModelCreator builds for indexes 0 to
   * 11. The first six are passed singly and the other six in an array.
   */
  public final FrozenSet viewModelClassNames() {
    return FrozenSet.of("com.brisavio.client.android.feature.city.CityViewModel",
        "com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel",
        "com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel",
        "com.brisavio.client.android.feature.home.HomeViewModel",
        "com.brisavio.client.android.feature.locations_dialog.LocationsViewModel",
        "com.brisavio.client.android.feature.login.LoginViewModel",
        new String[]{"com.brisavio.client.android.ui.activity.MainViewModel",
        "com.brisavio.client.android.feature.multinode.MultiNodeViewModel",
        "com.brisavio.client.android.feature.notice.NoticeViewModel",
        "com.brisavio.client.android.feature.register.RegisterViewModel",
        "com.brisavio.client.android.feature.setting.SettingViewModel",
        "com.brisavio.client.android.feature.splash.SplashViewModel"});
  }
}
