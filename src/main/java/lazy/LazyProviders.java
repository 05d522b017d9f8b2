package lazy;

import app.di.AppComponent;
import app.di.ServiceProvider;

import dagger.internal.DoubleCheck;

import inject.InstanceProvider;

import javax.inject.Provider;

/** Scoped (one instance per component) providers of the app component's bindings. */
public final class LazyProviders {
  private LazyProviders() {
  }

  public static InstanceProvider create(AppComponent component, int id) {
    Provider<Object> scoped = DoubleCheck.provider(new ServiceProvider<>(component, id));
    return scoped::get;
  }
}
