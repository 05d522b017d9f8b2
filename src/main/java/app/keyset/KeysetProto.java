package app.keyset;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class KeysetProto extends y_2 implements y0_2 {
    public KeysetProto() {
        super(KeysetMessage.getDefaultInstance());
    }

    @Override
    public final b0_2 a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return d_3();
    }
}
