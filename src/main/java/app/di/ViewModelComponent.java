/*
 * Per-view-model container that holds a SavedStateHandle and one ViewModelCreator for each of
 * twelve view models. initialize gives creator i the index i, and ViewModelCreator.get switches on
 * that index to choose which view model to build. For this to work, the index order here, the
 * switch cases and the map keys must all line up. The map from getHiltViewModelMap pairs each
 * class name with its creator.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import generated.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {

  public final AppComponent appComponent;

  public ViewModelCreator cityFactory;

  public ViewModelCreator connectOptionsFactory;

  public ViewModelCreator forgotPasswordFactory;

  public ViewModelCreator homeFactory;

  public ViewModelCreator locationsFactory;

  public ViewModelCreator loginFactory;

  /**
   * Read only by the creator with index 4, which passes it to LocationsViewModel.
   */
  public final SavedStateHandle savedStateHandle;

  public ViewModelCreator mainFactory;

  public ViewModelCreator multiNodeFactory;

  public ViewModelCreator noticeFactory;

  public ViewModelCreator registerFactory;

  public ViewModelCreator settingFactory;

  public ViewModelCreator splashFactory;

  public ViewModelComponent(final AppComponent appComponent, ProviderHolder activityComponent,
      SavedStateHandle savedStateHandle) {

    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandle;
    // initialize must run after appComponent is set, because it passes that field into every
    // creator; with the order swapped, each creator would hold null.
    initialize();
  }

  /**
   * For example, index 3 is homeFactory, which builds HomeViewModel in ViewModelCreator case 3,
   * and index 11 builds SplashViewModel.
   */
  private void initialize() {
    this.cityFactory = new ViewModelCreator(appComponent, this, 0);
    this.connectOptionsFactory = new ViewModelCreator(appComponent, this, 1);
    this.forgotPasswordFactory = new ViewModelCreator(appComponent, this, 2);
    this.homeFactory = new ViewModelCreator(appComponent, this, 3);
    this.locationsFactory = new ViewModelCreator(appComponent, this, 4);
    this.loginFactory = new ViewModelCreator(appComponent, this, 5);
    this.mainFactory = new ViewModelCreator(appComponent, this, 6);
    this.multiNodeFactory = new ViewModelCreator(appComponent, this, 7);
    this.noticeFactory = new ViewModelCreator(appComponent, this, 8);
    this.registerFactory = new ViewModelCreator(appComponent, this, 9);
    this.settingFactory = new ViewModelCreator(appComponent, this, 10);
    this.splashFactory = new ViewModelCreator(appComponent, this, 11);
  }

  /** The twelve view-model names of ViewModelClassNames, each with its creator. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // builderWithExpectedSize(12) only presizes the builder. buildOrThrow throws
    // IllegalArgumentException if a key is repeated, so a new view model needs a distinct name
    // here and the same name in ViewModelClassNames.
    return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12)
        .put("com.brisavio.client.android.feature.city.CityViewModel", (Provider) cityFactory)
        .put("com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel", (Provider) connectOptionsFactory)
        .put("com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel", (Provider) forgotPasswordFactory)
        .put("com.brisavio.client.android.feature.home.HomeViewModel", (Provider) homeFactory)
        .put("com.brisavio.client.android.feature.locations_dialog.LocationsViewModel", (Provider) locationsFactory)
        .put("com.brisavio.client.android.feature.login.LoginViewModel", (Provider) loginFactory)
        .put("com.brisavio.client.android.ui.activity.MainViewModel", (Provider) mainFactory)
        .put("com.brisavio.client.android.feature.multinode.MultiNodeViewModel", (Provider) multiNodeFactory)
        .put("com.brisavio.client.android.feature.notice.NoticeViewModel", (Provider) noticeFactory)
        .put("com.brisavio.client.android.feature.register.RegisterViewModel", (Provider) registerFactory)
        .put("com.brisavio.client.android.feature.setting.SettingViewModel", (Provider) settingFactory)
        .put("com.brisavio.client.android.feature.splash.SplashViewModel", (Provider) splashFactory)
        .buildOrThrow();
  }

  /** No view model here uses assisted injection. */
  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }
}
