/*
 * Thin alias: Hilt's GeneratedComponentManager under the R8 name the
 * location screens' Hilt bases implement.
 */
package sa;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
}
