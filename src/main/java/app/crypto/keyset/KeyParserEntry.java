package app.crypto.keyset;

import bytes.Bytes;

/**
 * Parser registration for a key type. The key class is always ProtoParameters.
 */
public final class KeyParserEntry {
    public final Bytes keyType;
    public final Class keyClass;

    public KeyParserEntry(Bytes keyType) {
        this.keyType = keyType;
        keyClass = ProtoParameters.class;
    }
}
