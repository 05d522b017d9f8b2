package app.vpn.service;

import android.app.job.JobService;

import app.di.AppModuleBindings;

import com.brisavio.client.android.vpn.manager.InternetService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for InternetService. It builds its component lazily and runs member injection once.
 */
public abstract class InternetServiceBase extends JobService implements GeneratedComponentManager<Object> {

	public final Object componentLock = new Object();

	public volatile ServiceComponentManager componentManager;

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on a volatile field means only one manager is ever created, and
		// other threads see it fully built.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ServiceComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final void onCreate() {
		// member injection runs once, before the service starts
		if (!injected) {
			// Set before resolving, so a repeated onCreate does not inject again.
			injected = true;
			ConnectionServiceInjector component = (ConnectionServiceInjector) generatedComponent();
			InternetService service = (InternetService) this;
			// The job service has no fields to inject; the component only has to be the app's.
			AppModuleBindings bindings = (AppModuleBindings) component;
		}
		super.onCreate();
	}
}
