package bytes;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

public final class Bytes {
    public final byte[] bytes;

    /**
     * Copies the first length bytes. A length larger than data.length, or a negative length,
     * throws.
     */
    public Bytes(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
    }

    /**
     * Creates a frozen copy of the given data.
     *
     * @param data the data to wrap
     * @return a Bytes containing the given data
     */
    public static Bytes wrap(byte[] data) {
        if (data == null) throw new NullPointerException("data must be non-null");
        return new Bytes(data, data.length);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares contents, not array identity.
        if (!(obj instanceof Bytes o)) return false;
        return Arrays.equals(o.bytes, bytes);
    }

    @Override
    public int hashCode() {
        // Content-based hash, consistent with equals.
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "Bytes(" + Hex.encode(bytes) + ")";
    }
}
