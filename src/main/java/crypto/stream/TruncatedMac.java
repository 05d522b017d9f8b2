package crypto.stream;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

import e6.k_2;
import p6.a_2;

/** A MAC whose tags are computed by the given algorithm at a fixed size. */
public final class TruncatedMac implements k_2 {
    public final int tagSize;
    public final a_2 macAlgorithm;

    public TruncatedMac(a_2 macAlgorithm, int tagSize) throws GeneralSecurityException {
        this.macAlgorithm = macAlgorithm;        this.tagSize = tagSize;

        // Minimum tag size is 10 bytes: 9 throws, 10 is accepted.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }

        // Computes one tag over empty data with the given size.
        byte[] dummyTag =
                macAlgorithm.a(new byte[0], tagSize);

    }

    @Override
    public final void a(byte[] tag, byte[] data) throws GeneralSecurityException {
        // MessageDigest.isEqual keeps the comparison time independent of where the bytes first
        // differ; a tag of the wrong length also fails.
        if (!MessageDigest.isEqual(b(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] b(byte[] data) throws GeneralSecurityException {
        // Every tag has exactly tagSize bytes.
        return macAlgorithm.a(data, tagSize);
    }
}
