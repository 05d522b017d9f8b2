/*
 * Service-level container returned by AppComponent.serviceComponentBuilder. It implements four
 * service injector interfaces and holds nothing but its parent AppComponent.
 */
package app.di;

import app.vpn.service.ConnectionServiceInjector;
import app.vpn.service.VpnServiceInjector;
import app.vpn.service2.BackgroundServiceInjector;
import app.vpn.worker.WorkerServiceInjector;

import dagger.hilt.android.components.ServiceComponent;

import generated.GeneratedComponent;

public final class AppModuleBindings implements VpnServiceInjector, ConnectionServiceInjector, WorkerServiceInjector, BackgroundServiceInjector, ServiceComponent, GeneratedComponent {

  public final AppComponent appComponent;

  public AppModuleBindings(AppComponent appComponent) {

    this.appComponent = appComponent;
  }
}
