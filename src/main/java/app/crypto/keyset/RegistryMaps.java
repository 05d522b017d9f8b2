/*
 * Holds the key manager and wrapper maps that PrimitiveRegistry publishes, copied from the builder
 * into new HashMaps so later changes to the builder's maps do not reach it.
 */
package app.crypto.keyset;

import java.util.HashMap;

import registry.PrimitiveRegistryBuilder;

public final class RegistryMaps {
    public final HashMap keyManagers;
    public final HashMap wrappers;

    public RegistryMaps(PrimitiveRegistryBuilder builder) {
        keyManagers = new HashMap(builder.keyManagers);
        wrappers    = new HashMap(builder.wrappers);
    }
}
