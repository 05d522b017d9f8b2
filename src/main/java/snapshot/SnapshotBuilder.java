package snapshot;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import app.crypto.keyset.KeyIdentifier;
import app.crypto.keyset.KeyManagerEntry;
import app.crypto.keyset.KeyParserEntry;
import app.crypto.keyset.KeySerializationPair;
import app.crypto.keyset.KeySerializerEntry;
import app.crypto.keyset.PrimitiveClassEntry;
import app.crypto.keyset.RegistrySnapshot;

/**
 * Collects the four maps of a RegistrySnapshot. Registering a second, different entry under a key
 * that is already taken fails; registering the same entry again is a no-op.
 */
public final class SnapshotBuilder {
    public final HashMap keyManagers;
    public final HashMap primitiveClasses;
    public final HashMap keyParsers;
    public final HashMap keySerializers;

    /** Starts empty; the argument only selects this constructor. */
    public SnapshotBuilder(int unused) {
        keyManagers = new HashMap();
        primitiveClasses = new HashMap();
        keyParsers = new HashMap();
        keySerializers = new HashMap();
    }

    public SnapshotBuilder(RegistrySnapshot snapshot) {
        keyManagers = new HashMap(snapshot.keyManagers);
        primitiveClasses = new HashMap(snapshot.primitiveClasses);
        keyParsers = new HashMap(snapshot.keyParsers);
        keySerializers = new HashMap(snapshot.keySerializers);
    }

    private static void put(HashMap map, Object index, Object entry) throws GeneralSecurityException {
        Object existing = map.get(index);
        if (existing != null && !existing.equals(entry)) {
            throw new GeneralSecurityException("Attempt to register non-equal entry for already existing object of type: " + index);
        }
        map.put(index, entry);
    }

    /** Key factories are looked up by KeyManagerRegistry.newKey under (key class, key type). */
    public void addFactory(KeyManagerEntry entry) throws GeneralSecurityException {
        put(keyManagers, new KeyIdentifier(entry.keyClass, entry.keyType), entry);
    }

    public void addPrimitiveClass(PrimitiveClassEntry entry) throws GeneralSecurityException {
        put(primitiveClasses, new KeySerializationPair(entry.primitiveClass, entry.keyClass), entry);
    }

    public void addParser(KeyParserEntry entry) throws GeneralSecurityException {
        put(keyParsers, new KeyIdentifier(entry.keyClass, entry.keyType), entry);
    }

    public void addSerializer(KeySerializerEntry entry) throws GeneralSecurityException {
        put(keySerializers, new KeySerializationPair(entry.primitiveClass, entry.serializationClass), entry);
    }
}
