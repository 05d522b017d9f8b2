package app.crypto.keyset;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction;

/**
 * Key manager registration for a primitive class. The proto class is always Key.
 */
public final class KeyManagerSerializerEntry {
    public final PrimitiveConstructionFunction keyManager;
    public final Class primitiveClass;
    public final Class protoClass;

    public KeyManagerSerializerEntry(PrimitiveConstructionFunction keyManager, Class primitiveClass) {
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
        protoClass = Key.class;
    }
}
