package app.crypto.keyset;

import bytes.Bytes;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

/**
 * Parser registration for a key type. The key class is always ProtoParametersSerialization.
 */
public final class KeyParserEntry {
    public final Bytes keyType;
    public final Class keyClass;

    public KeyParserEntry(Bytes keyType) {
        this.keyType = keyType;
        keyClass = ProtoParametersSerialization.class;
    }
}
