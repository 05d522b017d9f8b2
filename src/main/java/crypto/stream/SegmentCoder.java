package crypto.stream;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** A Segment encrypter or decryptor. */
public interface SegmentCoder {

    /** Initialized the segment encrypter/decrypter. */
    void initSegment(byte[] nonce, ByteBuffer aad) throws GeneralSecurityException;

    /** Encrypt/decrypt the next frame/segment. */
    void processSegment(
            ByteBuffer plaintext,
            int segmentNr,
            boolean isLastSegment,
            ByteBuffer ciphertext)
            throws GeneralSecurityException;
}
