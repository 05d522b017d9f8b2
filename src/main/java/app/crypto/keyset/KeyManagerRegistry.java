/*
 * Keeps a process-wide registry of key factories, primitive classes, parsers and serializers as a
 * RegistrySnapshot held in an AtomicReference. Readers such as newKey take the current snapshot
 * without locking. Each register method runs under the instance lock, builds a new snapshot from
 * the current one plus one entry, and swaps it in. newKey turns a ProtoKey into a ParsedKey by
 * looking up its key type among the snapshot's keyManagers.
 */
package app.crypto.keyset;

import com.google.crypto.tink.internal.TinkBugException;

import bytes.Bytes;
import keys.ParsedKey;
import snapshot.SnapshotBuilder;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyManagerRegistry {
    public static final KeyManagerRegistry instance = new KeyManagerRegistry();
    /**
     * Holds the current RegistrySnapshot; registration replaces it as a whole instead of changing
     * it, so a reader keeps a consistent snapshot for as long as it holds the reference.
     */
    public final AtomicReference registry;

    public KeyManagerRegistry() {
        SnapshotBuilder builder = new SnapshotBuilder(14);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        registry = new AtomicReference(snapshot);
    }

    /**
     * A key whose type has no keyManagers entry gets a LegacyProtoKey. Otherwise the
     * registered factory builds it.
     */
    public final ParsedKey newKey(ProtoKey key) throws GeneralSecurityException {
        AtomicReference registryRef = registry;

        RegistrySnapshot snapshot1 = (RegistrySnapshot) registryRef.get();

        Bytes objectIdentifier;
        // Lookups key on ProtoKey.class plus the key's type bytes, which matches KeyManagerEntry,
        // whose keyClass is always ProtoKey.class; the bytes are kept in objectIdentifier for the
        // second lookup.
        KeyIdentifier identifier = new KeyIdentifier(
                    ProtoKey.class, objectIdentifier = key.keyType
        );

        if (!snapshot1.keyManagers.containsKey(identifier)) {
            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                return new LegacyProtoKey(key);
            } catch (GeneralSecurityException e) {
                // A GeneralSecurityException from the fallback is rethrown unchecked, wrapped in
                // TinkBugException.
                throw new TinkBugException("Creating a LegacyProtoKey failed", e);
            }
        }

        // The snapshot is read again, so a registration published after the first check is seen by
        // the lookup; the check below guards this second read.
        RegistrySnapshot snapshot2 = (RegistrySnapshot) registryRef.get();

        KeyIdentifier currentIdentifier = new KeyIdentifier(ProtoKey.class, objectIdentifier);

        HashMap keyManagers = snapshot2.keyManagers;
        if (!keyManagers.containsKey(currentIdentifier)) {
            throw new GeneralSecurityException("No Key Parser for requested key type " + currentIdentifier + " available");
        }

        // Any GeneralSecurityException from the factory reaches the caller unchanged.
        return ((KeyManagerEntry) keyManagers.get(currentIdentifier)).factory.create(key);
    }

    /**
     * Copy-on-write: the synchronized methods let one writer at a time run, so no registration is
     * lost between get and set, and if addFactory throws, set is never reached and the old
     * snapshot stays published.
     */
    public final synchronized void registerFactory(KeyManagerEntry entry) throws GeneralSecurityException {
        SnapshotBuilder builder = new SnapshotBuilder((RegistrySnapshot) registry.get());
        builder.addFactory(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        registry.set(snapshot);
    }

    /**
     * Same copy-on-write step as registerFactory, adding a primitive class entry.
     */
    public final synchronized void registerPrimitiveClass(PrimitiveClassEntry entry) throws GeneralSecurityException {
        SnapshotBuilder builder = new SnapshotBuilder((RegistrySnapshot) registry.get());
        builder.addPrimitiveClass(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        registry.set(snapshot);
    }

    /**
     * Same copy-on-write step, adding a parser entry.
     */
    public final synchronized void registerParser(KeyParserEntry parser) throws GeneralSecurityException {
        SnapshotBuilder builder = new SnapshotBuilder((RegistrySnapshot) registry.get());
        builder.addParser(parser);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        registry.set(snapshot);
    }

    /**
     * Same copy-on-write step, adding a serializer entry.
     */
    public final synchronized void registerSerializer(KeySerializerEntry serializer) throws GeneralSecurityException {
        SnapshotBuilder builder = new SnapshotBuilder((RegistrySnapshot) registry.get());
        builder.addSerializer(serializer);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        registry.set(snapshot);
    }
}
