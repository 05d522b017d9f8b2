/*
 * Retained-activity container that AppComponent.retainedComponentBuilder makes. It hands out one
 * RetainedLifecycleImpl and builds new activity containers. The lifecycle object comes from a
 * DoubleCheck around DefaultProvider, so every call to getActivityRetainedLifecycle on the same
 * holder returns the same instance.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.internal.DoubleCheck;

import generated.GeneratedComponent;

import inject.InstanceProvider;

public final class ProviderHolder implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

  public final AppComponent appComponent;

  public final ProviderHolder self;

  public InstanceProvider modelProvider;

  public ProviderHolder(AppComponent appComponent) {

    this.self = this;
    // initialize runs before appComponent is assigned, so it must not read that field; it only
    // builds modelProvider.
    initialize();
    this.appComponent = appComponent;
  }

  private void initialize() {
    // DoubleCheck.provider keeps the first RetainedLifecycleImpl and returns it on every later
    // get, and the method reference adapts it to InstanceProvider.
    this.modelProvider = DoubleCheck.provider(new DefaultProvider())::get;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) modelProvider.get();
  }

  /** Builds the activity component (ViewModelClassNames) for ActivityComponentManager. */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each build returns a new ViewModelClassNames that shares this holder and its app container.
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new ViewModelClassNames(appComponent, ProviderHolder.this);
      }
    };
  }
}
