package crypto.stream;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;

/** A MAC whose tags are computed by the given algorithm at a fixed size. */
public final class TruncatedMac implements Mac {
    public final int tagSize;
    public final Prf macAlgorithm;

    public TruncatedMac(Prf macAlgorithm, int tagSize) throws GeneralSecurityException {
        this.macAlgorithm = macAlgorithm;        this.tagSize = tagSize;

        // Minimum tag size is 10 bytes: 9 throws, 10 is accepted.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }

        // Computes one tag over empty data with the given size.
        byte[] dummyTag =
                macAlgorithm.compute(new byte[0], tagSize);

    }

    @Override
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // MessageDigest.isEqual keeps the comparison time independent of where the bytes first
        // differ; a tag of the wrong length also fails.
        if (!MessageDigest.isEqual(computeMac(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // Every tag has exactly tagSize bytes.
        return macAlgorithm.compute(data, tagSize);
    }
}
