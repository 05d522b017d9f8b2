package crypto.streaming;

import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.StreamingAead;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * An input streams that decrypts the ciphertext from the underlying input stream.
 */
public final class DecryptingInputStream extends InputStream {
  public final PrimitiveSet keyset;
  public final InputStream sourceStream;
  public final byte[] associatedData;
  public boolean started = false;
  public InputStream selectedStream = null;

  /**
   * Marks the source at its start so every key can reread the ciphertext from the beginning. The
   * associated data is cloned, so changing the caller's array later does not affect decryption.
   */
  public DecryptingInputStream(
      final PrimitiveSet keyset,
      final InputStream sourceStream,
      final byte[] associatedData) {
    this.keyset = keyset;

    // Each candidate key reads from the start of the ciphertext, so the source must support
    // rewinding to the mark set here.
    if (sourceStream.markSupported()) {
      this.sourceStream = sourceStream;
    } else {
      this.sourceStream = new BufferedInputStream(sourceStream);
    }

    // Integer.MAX_VALUE keeps the mark valid no matter how many bytes a rejected key consumed
    // before failing.
    this.sourceStream.mark(Integer.MAX_VALUE);
    this.associatedData = associatedData.clone();
  }

  public void rewindSource() throws IOException {
    sourceStream.reset();
  }

  @Override
  public synchronized int available() throws IOException {
    if (selectedStream == null) {
      return 0;
    }

    return selectedStream.available();
  }

  @Override
  public synchronized void close() throws IOException {
    sourceStream.close();
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public synchronized int read() throws IOException {
    byte[] b = new byte[1];
    int numberOfBytesRead = read(b);
    if (numberOfBytesRead == 1) {  // Successfully read byte.
      return b[0] & 0xFF;
    }

    return -1;  // End of stream is reached.
  }

  @Override
  public synchronized int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  /**
   * The first read with len > 0 picks the key. After that, reads go straight to the chosen stream.
   * If no key matched, every later call throws.
   */
  @Override
  public synchronized int read(byte[] b, int off, int len) throws IOException {

    if (len == 0) {
      return 0;  // Requested to read 0 bytes.
    }

    // If we have a underlying stream that corresponds to a single set of ciphertext bytes that
    // was used when decrypting (i.e. selectedStream is not null), read the
    // decrypted bytes from that stream.
    if (selectedStream != null) {
      return selectedStream.read(b, off, len);
    }

    // Throw an exception if the method is called more than once when
    // there are no valid inputs, since the source stream cannot rewind to
    // the beginning of the input stream.
    if (started) {
      throw new IOException("No matching key found for the ciphertext in the stream.");
    }
    // This is set before any key is tried, so the key search runs at most once.
    started = true;

    // Try each key until one of them can decrypt the stream.
    for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getPrimitive(CryptoFormat.RAW_PREFIX)) {
      try {
        InputStream currentStream =
            ((StreamingAead) entry.getPrimitive()).newDecryptingStream(sourceStream, associatedData);
        int numberOfBytesRead = currentStream.read(b, off, len);
        // len is positive here, so returning 0 bytes breaks the InputStream contract. It is
        // treated as a failure, and the next key is tried.
        if (numberOfBytesRead == 0) {
          throw new IOException("Could not read bytes from the ciphertext stream");
        }

        selectedStream = currentStream;
        // Replaces the MAX_VALUE mark, so the buffer no longer has to keep every byte read for a
        // rewind.
        sourceStream.mark(0);
        return numberOfBytesRead;
      } catch (IOException | GeneralSecurityException e) {
        // Fall through and rewind for the next key.
      }
      // Runs only after a failed key, so the next key starts at the marked beginning.
      rewindSource();
    }

    // Ciphertext cannot be associated with any of the keys.
    throw new IOException("No matching key found for the ciphertext in the stream.");
  }
}
