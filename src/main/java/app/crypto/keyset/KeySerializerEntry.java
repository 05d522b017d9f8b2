package app.crypto.keyset;

/**
 * Serializer registration for a primitive class. The serialization class is always
 * ProtoParameters.
 */
public final class KeySerializerEntry {
    public final Class primitiveClass;
    public final Class serializationClass;

    public KeySerializerEntry(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
        serializationClass = ProtoParameters.class;
    }
}
