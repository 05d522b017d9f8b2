/*
 * Makes a new RetainedLifecycleImpl on each get, and ProviderHolder wraps it in DoubleCheck so
 * that only one is kept.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import inject.InstanceProvider;

public final class DefaultProvider implements InstanceProvider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
