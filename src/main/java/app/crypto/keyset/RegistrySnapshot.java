/*
 * Holds the four maps KeyManagerRegistry publishes: key managers, primitive classes, parsers and
 * serializers. Each is copied from the builder into its own HashMap, so later changes to the
 * builder's maps do not reach a published snapshot.
 */
package app.crypto.keyset;

import java.util.HashMap;
import java.util.Map;

import snapshot.SnapshotBuilder;

public final class RegistrySnapshot {
    public final HashMap keyManagers;
    public final HashMap primitiveClasses;
    public final HashMap keyParsers;
    public final HashMap keySerializers;

    public RegistrySnapshot(SnapshotBuilder builder) {
        keyManagers      = new HashMap((Map) builder.keyManagers);
        primitiveClasses = new HashMap((Map) builder.primitiveClasses);
        keyParsers       = new HashMap((Map) builder.keyParsers);
        keySerializers   = new HashMap((Map) builder.keySerializers);
    }
}
