/*
 * Base for two Hilt-managed lifecycle services, with variant fixed at construction deciding which
 * concrete service injectMembers fills. The ServiceComponentManager is created lazily under
 * componentLock with a second null check, and generatedComponent always goes through it. onCreate
 * calls injectMembers before super.onCreate, so dependency fields are assigned first.
 * injectMembers takes each dependency from a provider on the app component and casts it into a
 * field of the concrete service, once per instance.
 */
package app.vpn.service;

import androidx.lifecycle.LifecycleService;

import app.di.AppComponent;
import app.di.AppModuleBindings;
import app.usecase.GetRecommendLocationUseCase;
import app.usecase.VpnSettingsReader;
import app.usecase.vpn.AutoConnectServerUseCase;
import app.usecase.vpn.ConfigUseCase;
import app.usecase.vpn.DeviceUseCase;
import app.usecase.vpn.GetVpnStateUseCase;
import app.usecase.vpn.GetWgConfigUseCase;
import app.usecase.vpn.ServerConnectUseCase;
import app.usecase.vpn.SessionUseCase;
import app.usecase.vpn.SettingsUseCase;
import app.usecase.vpn.SyncDeviceIdUseCase;
import app.vpn.service2.BackgroundServiceInjector;
import com.brisavio.client.android.vpn.manager.VpnManagerService;
import com.brisavio.client.android.vpn.wireguard.WireguardService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineScope;

public abstract class VpnServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {
	/**
	 * volatile so that a thread seeing it non-null outside the lock also sees a fully constructed
	 * manager.
	 */
	public volatile ServiceComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	// 0 backs VpnManagerService, any other value WireguardService
	public final int variant;


	/**
	 * Both switch branches build the same ServiceComponentManager, so variant does not change the
	 * result. The null check inside the lock stops two racing threads from each creating one.
	 */
	private ServiceComponentManager createComponentManager() {

		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					ServiceComponentManager componentManager1;
					switch (variant) {
						case 0:
							componentManager1 = new ServiceComponentManager(this);
							break;
						case 1:
						default:
							componentManager1 = new ServiceComponentManager(this);
							break;
					}
					componentManager = componentManager1;
				}
			}
		}
		return componentManager;
	}

	/**
	 * Variant 1 goes through createComponentManager and every other variant repeats the same
	 * locking inline. Both paths leave a single shared manager per service instance.
	 */
	public final ServiceComponentManager getComponentManager() {
		ServiceComponentManager c;
		switch (variant) {
			case 1:
				c = createComponentManager();
				break;
			case 0:
			default:
				if (componentManager == null) {

					synchronized (componentLock) {

						if (componentManager == null) {
							ServiceComponentManager componentManager1;
							switch (variant) {
								case 0:
									componentManager1 = new ServiceComponentManager(this);
									break;
								case 1:
								default:
									componentManager1 = new ServiceComponentManager(this);
									break;
							}
							componentManager = componentManager1;

						}

					}
				}
				c = componentManager;
				break;

		}

		return c;
	}

	@Override
	public final Object generatedComponent() {
		// Both branches call the same method, so the component is the same whatever the variant.
		switch (variant) {
			case 1:
				return getComponentManager().generatedComponent();
			case 0:
			default:
				return getComponentManager().generatedComponent();
		}
	}

	public VpnServiceBase(int variant) {
		super();
		this.variant = variant;
	}


	@Override
	public void onCreate() {

		// Every variant injects before super.onCreate, so fields are set before LifecycleService
		// runs its own onCreate.
		switch (variant) {
			case 1:
				injectMembers();
				super.onCreate();
				break;
			default:
				injectMembers();
				super.onCreate();

		}

	}


	public final void injectMembers() {
		switch (variant) {
			case 0:
				// The flag turns a repeated call into a no-op, so dependencies are assigned only
				// once per instance.
				if (!injected) {
					injected = true;
					// These casts throw ClassCastException if the component or this instance has
					// another type, for example a variant-0 instance that is not a
					// VpnManagerService.
					VpnServiceInjector component = (VpnServiceInjector) generatedComponent();
					VpnManagerService service = (VpnManagerService) this;
					AppModuleBindings module = (AppModuleBindings) component;
					AppComponent appComponent = module.appComponent;
					// Each get() result is cast to the field's type, so a provider yielding a
					// different type fails here with ClassCastException.
					service.vpnBehaviorManager = (VpnConnectionManager)appComponent.loginRepo.get();
					service.getAutoConnectServerUseCase = (AutoConnectServerUseCase)appComponent.regionRepo.get();
					service.getRecommendLocationUseCase = (GetRecommendLocationUseCase)appComponent.authRepo.get();
					service.saveCurrentServerUseCase = (DeviceUseCase)appComponent.preferenceStore.get();
				}
				break;
			default:
				if (!injected) {
					injected = true;
					// Any variant other than 0 expects a BackgroundServiceInjector component and a
					// WireguardService instance, and fills its ten fields the same way.
					BackgroundServiceInjector component = (BackgroundServiceInjector) generatedComponent();
					WireguardService service = (WireguardService) this;
					AppModuleBindings vpnModule = (AppModuleBindings) component;
					AppComponent appComponent = vpnModule.appComponent;
					service.settingUseCase = (VpnSettingsReader)appComponent.cityConfigRepo.get();
					service.getCurrentServerUseCase = (ServerConnectUseCase)appComponent.statsRepo.get();
					service.getWgConfigUseCase = (GetWgConfigUseCase)appComponent.appUpdateManager.get();
					service.getRecommendLocationUseCase = (GetRecommendLocationUseCase)appComponent.authRepo.get();
					service.configUseCase = (ConfigUseCase)appComponent.settingProvider2.get();
					service.getDefaultProtocolUseCase = (SettingsUseCase)appComponent.appRepo.get();
					service.sessionUseCase = (SessionUseCase)appComponent.statsProvider.get();
					service.syncDeviceIdUseCase = (SyncDeviceIdUseCase)appComponent.loginViewDeps.get();
					service.getVpnStateUseCase = (GetVpnStateUseCase)appComponent.nodeRepo.get();
					// The application scope also comes from the app component, so its lifetime is
					// not tied to this service.
					service.applicationScope = (CoroutineScope)appComponent.appRepo2.get();
				}
		}
	}
}
