/*
 * Hands out stream wrappers for a segmented streaming cipher. a wraps a ciphertext source in a
 * DecryptingInputStream, and b wraps a file output stream in an EncryptingOutputStream. Each
 * passes this cipher and the associated data, so the stream gets the segment coder, sizes and
 * decrypter factory from the subclass.
 */
package crypto.stream;

import e6.p_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/** Base streaming cipher that wraps input streams for decryption and output streams for encryption. */
public abstract class BaseStreamingCipher implements p_2 {

    @Override
    public final InputStream a(InputStream ciphertextSource, byte[] associatedData) {
        return new DecryptingInputStream(this, ciphertextSource, associatedData);
    }

    @Override
    public final OutputStream b(FileOutputStream ciphertextMBridge, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        // May throw IOException or GeneralSecurityException while the encrypting stream is built,
        // before any plaintext is written.
        return new EncryptingOutputStream(this, ciphertextMBridge, associatedData);
    }

    public abstract SegmentCoder getSegmentCoder();

    public abstract int getNonceSize();

    public abstract int getSegmentSize();

    public abstract int getHeaderSize();

    public abstract int getTagSize();

    /**
     * Takes the associated data for one stream and can fail with GeneralSecurityException.
     */
    public abstract SegmentDecrypter newDecrypter(byte[] associatedData) throws GeneralSecurityException;
}
