package app.hilt.internal;

import dagger.hilt.internal.GeneratedComponentManager;

/** Thin name for Hilt's GeneratedComponentManager, as the settings fragments' bases use it. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
