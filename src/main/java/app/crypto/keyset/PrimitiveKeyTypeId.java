/*
 * Value key that pairs a key class with a primitive class; equals and hashCode both use the two
 * classes, so the pair can index a map.
 */
package app.crypto.keyset;

import java.util.Objects;

public final class PrimitiveKeyTypeId {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveKeyTypeId(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PrimitiveKeyTypeId)) {
            return false;
        }
        PrimitiveKeyTypeId that = (PrimitiveKeyTypeId) other;
        return that.keyClass.equals(this.keyClass) && that.primitiveClass.equals(this.primitiveClass);
    }

    @Override
    public final int hashCode() {
        // Passing the array explicitly gives the same hash as Objects.hash(keyClass,
        // primitiveClass), so equal ids hash equally.
        return Objects.hash(new Object[]{this.keyClass, this.primitiveClass});
    }

    @Override
    public final String toString() {
        // Example: (ProtoKey.class, LegacyProtoKey.class) prints "ProtoKey with primitive type:
        // LegacyProtoKey".
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
