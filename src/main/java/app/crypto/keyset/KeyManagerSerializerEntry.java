package app.crypto.keyset;

import keymanager.KeyManagerImpl;
import primitive.BasePrimitive;

/**
 * Key manager registration for a primitive class. The proto class is always BasePrimitive.
 */
public final class KeyManagerSerializerEntry {
    public final KeyManagerHolder keyManager;
    public final Class primitiveClass;
    public final Class protoClass;

    public KeyManagerSerializerEntry(KeyManagerImpl keyManager, Class primitiveClass) {
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
        protoClass = BasePrimitive.class;
    }
}
