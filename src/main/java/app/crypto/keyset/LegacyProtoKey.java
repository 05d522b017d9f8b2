package app.crypto.keyset;

import keys.ParsedKey;

/**
 * Fallback parsed form that KeyManagerRegistry.newKey returns when no entry exists for the key
 * type.
 */
public final class LegacyProtoKey extends ParsedKey {
    public LegacyProtoKey(ProtoKey protoKey) {
        // fails fast when the key material type is missing
        protoKey.keyParams.ordinal();
    }
}
