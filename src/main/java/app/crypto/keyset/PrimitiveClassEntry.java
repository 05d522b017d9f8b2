/*
 * Registration record for a primitive class; its keyClass is always ProtoKey.class.
 */
package app.crypto.keyset;

public final class PrimitiveClassEntry {
    public final Class primitiveClass;
    public final Class keyClass;

    public PrimitiveClassEntry(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
        keyClass = ProtoKey.class;
    }
}
