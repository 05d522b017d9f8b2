/*
 * Value key that pairs a key class with a serialization class; equals and hashCode both use the
 * two classes, so the pair can index a map.
 */
package app.crypto.keyset;

import java.util.Objects;

public final class KeySerializationPair {
    public final Class keyClass;
    public final Class serializationClass;

    public KeySerializationPair(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeySerializationPair)) {
            return false;
        }
        KeySerializationPair that = (KeySerializationPair) other;
        // Both classes of the other pair must be non-null, since equals is called on them.
        return that.keyClass.equals(keyClass) && that.serializationClass.equals(serializationClass);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public final String toString() {
        // Example: (LegacyProtoKey.class, ProtoKey.class) prints "LegacyProtoKey with
        // serialization type: ProtoKey".
        return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
    }
}
