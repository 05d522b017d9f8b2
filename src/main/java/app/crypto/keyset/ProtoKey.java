/*
 * Carries one key in proto form (type URL, serialized key proto, key material type, output prefix
 * type and an optional id requirement) as a Tink Serialization. keyType holds the type URL's
 * bytes, which KeyManagerRegistry uses to find a factory and getObjectIdentifier hands to Tink.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;

import bytes.Bytes;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ProtoKey implements Serialization {
    public final Bytes keyType;

    public final String typeUrl;
    public final ByteString keyProto;
    public final KeyMaterialType keyParams;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public ProtoKey(
            String typeUrl,
            ByteString keyProto,
            KeyMaterialType keyParams,
            OutputPrefixType outputPrefixType,
            Integer idRequirement
    ) {
        this.typeUrl = typeUrl;
        // typeUrl goes through Tink's printable-ASCII conversion, so keyType compares by the URL's
        // bytes.
        this.keyType = Bytes.wrap(Util.toBytesFromPrintableAscii(typeUrl).toByteArray());
        this.keyProto = keyProto;
        this.keyParams = keyParams;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static ProtoKey create(
            String typeUrl, ByteString proto, KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType, Integer idRequirement
    ) throws GeneralSecurityException {
        // Rule: RAW keys carry no id requirement and every other prefix type needs one. Example:
        // RAW with 42 throws, TINK with null throws, TINK with 42 passes.
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new ProtoKey(typeUrl, proto, keyMaterialType, outputPrefixType, idRequirement);
    }

    @Override
    public com.google.crypto.tink.util.Bytes getObjectIdentifier() {
        // copyFrom copies the bytes, so the returned Tink Bytes does not share keyType's array.
        return com.google.crypto.tink.util.Bytes.copyFrom(keyType.bytes);
    }
}
