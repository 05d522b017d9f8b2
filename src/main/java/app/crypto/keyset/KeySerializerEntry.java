package app.crypto.keyset;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

/**
 * Serializer registration for a primitive class. The serialization class is always
 * ProtoParametersSerialization.
 */
public final class KeySerializerEntry {
    public final Class primitiveClass;
    public final Class serializationClass;

    public KeySerializerEntry(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
        serializationClass = ProtoParametersSerialization.class;
    }
}
