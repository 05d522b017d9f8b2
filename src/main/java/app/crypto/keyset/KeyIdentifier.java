/*
 * Value key that pairs a key class with object identifier bytes, so two identifiers with an equal
 * class and equal bytes match as keys in hash maps such as the registry's keyManagers.
 */
package app.crypto.keyset;

import java.util.Objects;

import bytes.Bytes;

public final class KeyIdentifier {
    public final Class keyClass;
    public final Bytes objectIdentifier;

    public KeyIdentifier(Class keyClass, Bytes objectIdentifier) {
        this.keyClass = keyClass;
        this.objectIdentifier = objectIdentifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyIdentifier)) {
            return false;
        }
        KeyIdentifier that = (KeyIdentifier) other;
        // Both fields must be non-null on each side, since equals is called on the other
        // identifier's fields.
        return that.keyClass.equals(keyClass) && that.objectIdentifier.equals(objectIdentifier);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(keyClass, objectIdentifier);
    }

    @Override
    public final String toString() {
        // For ProtoKey.class this reads "ProtoKey, object identifier: " followed by the Bytes
        // text.
        return keyClass.getSimpleName() + ", object identifier: " + objectIdentifier;
    }
}
