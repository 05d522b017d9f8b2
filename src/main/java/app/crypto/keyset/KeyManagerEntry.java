/*
 * Registration record that ties a KeyFactory to a key type; keyClass is always ProtoKey.class, the
 * class newKey uses in its lookup.
 */
package app.crypto.keyset;

import bytes.Bytes;

public final class KeyManagerEntry {
    public final KeyFactory factory;
    public final Bytes keyType;
    public final Class keyClass;

    public KeyManagerEntry(KeyFactory factory, Bytes keyType) {
        this.factory = factory;
        this.keyType = keyType;
        keyClass = ProtoKey.class;
    }
}
