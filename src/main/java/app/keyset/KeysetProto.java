/*
 * A protobuf-lite builder for Tink's Keyset message, starting from Keyset's default instance.
 */
package app.keyset;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeysetProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeysetProto() {
        super(Keyset.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // Returns the message held by the builder base class, which is the one being built.
        return this.instance;
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
