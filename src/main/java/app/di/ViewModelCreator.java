/*
 * Builds one view model per get call, choosing which one by the index given at construction. Most
 * constructor arguments come from AppComponent's InstanceProvider fields, cast to the use-case or
 * service type each view model needs. A few use cases are made new on each call around the
 * SettingRepository from cityViewModelBindings. ViewModelComponent makes twelve of these creators
 * with indices 0 to 11.
 */
package app.di;

import app.auth.usecase.CheckEmailUseCase;
import app.auth.usecase.GetUserUseCase;
import app.auth.usecase.LoginUseCase;
import app.auth.usecase.LogoutUseCase;
import app.auth.usecase.RefreshSessionUseCase;
import app.auth.usecase.RequestPasswordResetUseCase;
import app.auth.usecase.SendVerificationEmailUseCase;
import app.auth.usecase.UpdatePasswordUseCase;
import app.auth.usecase.VerifyEmailUseCase;
import app.auth.usecase.ConfirmPasswordUseCase;
import usecase.GetLastChangeUseCase;
import usecase.SaveLastChangeSettingUseCase;
import app.usecase.SaveConnectMultiNodeUseCase;
import settings.SettingRepository;
import app.usecase.CheckLatestVersionUseCase;
import app.usecase.GetAppSettingsUseCase;
import app.usecase.GetIpInfoUseCase;
import app.usecase.GetLocationListUseCase;
import app.usecase.GetMultiNodeConnectUseCase;
import app.usecase.GetNoticeUseCase;
import app.usecase.GetRecommendLocationUseCase;
import app.usecase.GetServerListUseCase;
import app.usecase.TimeUsingAppUseCase;
import app.usecase.VpnSettingsReader;
import app.usecase.vpn.AutoConnectServerUseCase;
import app.usecase.vpn.ConnectUseCase;
import app.usecase.vpn.GetVpnStateUseCase;
import app.usecase.vpn.ServerConnectUseCase;
import app.usecase.vpn.SettingsUseCase;
import app.usecase.vpn.StatusUseCase;
import app.usecase.vpn.SyncDeviceIdUseCase;
import app.vpn.service.VpnConnectionManager;

import com.brisavio.client.android.feature.city.CityViewModel;
import com.brisavio.client.android.feature.forgot_password.ForgotPasswordViewModel;
import com.brisavio.client.android.feature.home.HomeViewModel;
import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel;
import com.brisavio.client.android.feature.login.LoginViewModel;
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;
import com.brisavio.client.android.feature.notice.NoticeViewModel;
import com.brisavio.client.android.feature.options_dialog.ConnectOptionsViewModel;
import com.brisavio.client.android.feature.register.RegisterViewModel;
import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.feature.splash.SplashViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

import connectivity.NetworkMonitor;

import inject.InstanceProvider;

public final class ViewModelCreator implements InstanceProvider {

  public final AppComponent appComponent;

  public final ViewModelComponent viewModelComponent;

  /**
   * Fixed at construction and selects the switch case in get; a value outside 0 to 11 makes get
   * throw.
   */
  public final int index;

  public ViewModelCreator(AppComponent appComponent, ViewModelComponent viewModelComponent,
      int index) {

    this.appComponent = appComponent;

    this.viewModelComponent = viewModelComponent;

    this.index = index;
  }

  /**
   * Every call returns a new view model, and whether its dependencies are shared depends on the
   * AppComponent providers. A provider whose value is not of the cast type fails here with a
   * ClassCastException at the moment the view model is requested.
   */
  @Override
  public final Object get() {
    switch (index) {
      case 0:
      // AppComponent.settingProvider supplies GetServerListUseCase here, so AppComponent's field
      // names do not describe what the fields produce.
      return new CityViewModel((GetServerListUseCase) appComponent.settingProvider.get());
      case 1:
      // ConnectOptionsViewModel takes no dependencies.
      return new ConnectOptionsViewModel();
      case 2:
      return new ForgotPasswordViewModel((SendVerificationEmailUseCase) appComponent.deviceProvider.get());
      case 3:
      // loginRepo is read as VpnConnectionManager here and again in cases 6 and 10, and
      // cityConfigRepo is read as VpnSettingsReader in cases 3, 6 and 10.
      return new HomeViewModel((GetIpInfoUseCase) appComponent.homeProvider.get(), (VpnConnectionManager) appComponent.loginRepo.get(), (VpnSettingsReader) appComponent.cityConfigRepo.get(), (TimeUsingAppUseCase) appComponent.registerRepo.get());
      case 4:
      // This is the only case that reads viewModelComponent.savedStateHandle, so the handle of the
      // requesting view-model scope reaches LocationsViewModel.
      return new LocationsViewModel((GetRecommendLocationUseCase) appComponent.authRepo.get(), viewModelComponent.savedStateHandle);
      case 5:
      // sessionProvider2 supplies RequestPasswordResetUseCase to both LoginViewModel and
      // RegisterViewModel in case 9.
      return new LoginViewModel((ConfirmPasswordUseCase) appComponent.deviceRepo.get(), (RequestPasswordResetUseCase) appComponent.sessionProvider2.get());
      case 6:
      // GetAppSettingsUseCase and CheckLatestVersionUseCase are not taken from a provider. They
      // are built fresh here from cityViewModelBindings cast to SettingRepository.
      // viewModelComponent.appComponent
      // is the same object as appComponent when the creator comes from
      // ViewModelComponent.initialize.
      return new MainViewModel((RefreshSessionUseCase) appComponent.vpnConfigRepo.get(), (GetUserUseCase) appComponent.cityRepo.get(), (VpnConnectionManager) appComponent.loginRepo.get(),
          (GetIpInfoUseCase) appComponent.homeProvider.get(), (GetLocationListUseCase) appComponent.logRepo.get(), (GetRecommendLocationUseCase) appComponent.authRepo.get(), (ConnectUseCase) appComponent.noticeRepo.get(),
          (ServerConnectUseCase) appComponent.statsRepo.get(), (NetworkMonitor) appComponent.keyStore.get(), (VpnSettingsReader) appComponent.cityConfigRepo.get(), (SyncDeviceIdUseCase) appComponent.loginViewDeps.get(),
          (GetVpnStateUseCase) appComponent.nodeRepo.get(), (LogoutUseCase) appComponent.registerDeps.get(), new GetAppSettingsUseCase((SettingRepository) viewModelComponent.appComponent.cityViewModelBindings.get()),
          (GetLastChangeUseCase) appComponent.homeRepo.get(), (SaveLastChangeSettingUseCase) appComponent.nodeProvider.get(), new CheckLatestVersionUseCase((SettingRepository) viewModelComponent.appComponent.cityViewModelBindings.get()));
      case 7:
      // noticeRepo is read as ConnectUseCase, just as in case 6.
      return new MultiNodeViewModel((GetMultiNodeConnectUseCase) appComponent.tunnelProvider.get(), (SaveConnectMultiNodeUseCase) appComponent.userRepo2.get(), (ConnectUseCase) appComponent.noticeRepo.get());
      case 8:
      // GetNoticeUseCase is built new on each call instead of coming from a provider.
      return new NoticeViewModel(new GetNoticeUseCase((SettingRepository) viewModelComponent.appComponent.cityViewModelBindings.get()));
      case 9:
      return new RegisterViewModel((LoginUseCase) appComponent.multiNodeRepo2.get(), (RequestPasswordResetUseCase) appComponent.sessionProvider2.get(), (CheckEmailUseCase) appComponent.accountRepo.get());
      case 10:
      // SettingViewModel takes nine arguments, and GetAppSettingsUseCase is again created fresh
      // from cityViewModelBindings rather than shared.
      return new SettingViewModel((VpnSettingsReader) appComponent.cityConfigRepo.get(), (VerifyEmailUseCase) appComponent.loginProvider.get(), (UpdatePasswordUseCase) appComponent.connectOptionsProvider.get(),
          (VpnConnectionManager) appComponent.loginRepo.get(), new GetAppSettingsUseCase((SettingRepository) viewModelComponent.appComponent.cityViewModelBindings.get()), (AutoConnectServerUseCase) appComponent.regionRepo.get(),
          (StatusUseCase) appComponent.clockRepo.get(), (SettingsUseCase) appComponent.appRepo.get(), (GetRecommendLocationUseCase) appComponent.authRepo.get());
      case 11:
      // cityRepo and registerRepo supply the same types as in cases 6 and 3, and
      // CheckLatestVersionUseCase is made new.
      return new SplashViewModel((GetUserUseCase) appComponent.cityRepo.get(), (TimeUsingAppUseCase) appComponent.registerRepo.get(), new CheckLatestVersionUseCase((SettingRepository) viewModelComponent.appComponent.cityViewModelBindings.get()));
      default:
      // Reached only by an index outside 0 to 11, such as 12, and the AssertionError carries that
      // index.
      throw new AssertionError(index);
    }
  }
}
