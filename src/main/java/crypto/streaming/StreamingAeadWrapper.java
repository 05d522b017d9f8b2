/*
 * Presents a Tink set of streaming AEAD keys as a single StreamingAead. Every encryption path uses
 * the primary key. Stream decryption is handed to DecryptingInputStream, which tries the set's
 * raw-prefix entries in turn against the same ciphertext. The channel methods wrap channels as
 * streams and reuse the stream methods, so they choose keys the same way. Seekable decryption goes
 * straight to the primary key.
 */
package crypto.streaming;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.StreamingAead;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

public final class StreamingAeadWrapper implements StreamingAead {
  public final PrimitiveSet keyset;

  public StreamingAeadWrapper(final PrimitiveSet keyset) throws GeneralSecurityException {
    // A set without a primary is rejected here, because encryption and seekable decryption call
    // getPrimary().getPrimitive() with no further check.
    if (keyset.getPrimary() == null) {
      throw new GeneralSecurityException("Missing primary primitive.");
    }
    this.keyset = keyset;
  }

  @Override
  public OutputStream newEncryptingStream(OutputStream out, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    final StreamingAead streamingAead = (StreamingAead) keyset.getPrimary().getPrimitive();
    return streamingAead.newEncryptingStream(out, associatedData);
  }

  @Override
  public InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData) {
    return new DecryptingInputStream(keyset, ciphertextSource, associatedData);
  }

  @Override
  public WritableByteChannel newEncryptingChannel(WritableByteChannel out, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    // The channel is wrapped as an OutputStream and encrypted with the primary key, and the
    // encrypting stream is turned back into a channel, so writes to the result reach out.
    return Channels.newChannel(newEncryptingStream(Channels.newOutputStream(out), associatedData));
  }

  @Override
  public ReadableByteChannel newDecryptingChannel(ReadableByteChannel in, byte[] associatedData) {
    // Decryption through this channel does not choose a key until the first read, because
    // DecryptingInputStream tries the keys then.
    return Channels.newChannel(newDecryptingStream(Channels.newInputStream(in), associatedData));
  }

  /** Seeking needs the key up front, so only the primary key is used here. */
  @Override
  public SeekableByteChannel newSeekableDecryptingChannel(SeekableByteChannel in, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    return ((StreamingAead) keyset.getPrimary().getPrimitive()).newSeekableDecryptingChannel(in, associatedData);
  }
}
