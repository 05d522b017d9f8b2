package app.vpn.service;

import android.app.job.JobService;

import app.di.AppModuleBindings;

import com.brisavio.client.android.vpn.manager.InternetService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import data.InternetServiceDependency;

/**
 * Base for InternetService. It builds its component lazily and runs member injection once.
 */
public abstract class InternetServiceBase extends JobService implements sa.b_2 {

	public final Object componentLock = new Object();

	public volatile ServiceComponentManager componentManager;

	public boolean injected = false;

	@Override
	public final Object c() {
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
			InternetServiceComponent component = (InternetServiceComponent) c();
			InternetService service = (InternetService) this;
			InternetServiceDependency dependency = (InternetServiceDependency) ((AppModuleBindings) component).appComponent.internetServiceDependency.get();
		}
		super.onCreate();
	}
}
