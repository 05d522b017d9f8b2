package app.di;

import component.RetainedComponentEntry;
import component.RetainedComponentType;

import generated.GeneratedComponent;

import inject.InstanceProvider;

import retained.RetainedEntryPoint;

import scope.CachedProvider;

public final class ProviderHolder implements RetainedEntryPoint, RetainedComponentType, RetainedComponentEntry, GeneratedComponent {

  public final AppComponent appComponent;

  public final ProviderHolder self;

  public InstanceProvider modelProvider;

  public ProviderHolder(AppComponent appComponent) {

    this.self = this;
    // initialize runs before appComponent is assigned. Anything moved into it that reads
    // appComponent would see null.
    initialize();
    this.appComponent = appComponent;
  }

  private void initialize() {
    this.modelProvider = CachedProvider.of(new DefaultProvider());
  }
}
