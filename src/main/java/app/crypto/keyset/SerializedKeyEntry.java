/*
 * Pairs a serialized proto message with an id requirement; the message is kept as Object, and the
 * int requirement cannot be null.
 */
package app.crypto.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class SerializedKeyEntry {
    public final Object serializedKey;
    public final int idRequirement;

    public SerializedKeyEntry(GeneratedMessageLite serializedKey, int idRequirement) {
        this.serializedKey = serializedKey;
        this.idRequirement = idRequirement;
    }
}
