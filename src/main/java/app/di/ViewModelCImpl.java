/*
 * Each setter stores its argument and returns this, so calls can be chained. build() then makes a
 * ViewModelComponent from the app component, the retained holder and the saved-state handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: HiltViewModelFactory hands it each view model's
 * SavedStateHandle and lifecycle before build().
 */
public final class ViewModelCImpl implements ViewModelComponentBuilder {
  public final AppComponent appComponent;
  public final ProviderHolder retainedComponent;
  public SavedStateHandle savedStateHandle;
  /**
   * Stored here, but build() does not pass it on to the component.
   */
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCImpl(AppComponent appComponent, ProviderHolder retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ViewModelCImpl savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelCImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Nothing is checked, so a build() before savedStateHandle(...) hands null to the component.
    return new ViewModelComponent(appComponent, retainedComponent, savedStateHandle);
  }
}
