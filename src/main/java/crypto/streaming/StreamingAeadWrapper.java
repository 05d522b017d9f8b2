package crypto.streaming;

import a1.u;

import e6.l_2;
import e6.p_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/**
 * Encryption always uses the primary entry. Decryption tries the keyset's entries in turn through
 * DecryptingInputStream.
 */
public final class StreamingAeadWrapper implements p_2 {
  public final u keyset;

  public StreamingAeadWrapper(final u keyset) throws GeneralSecurityException {
    // Fails at construction, not at the first encryption, when the keyset has no primary.
    if (keyset.c == null) {
      throw new GeneralSecurityException("Missing primary primitive.");
    }
    this.keyset = keyset;
  }

  @Override
  public OutputStream b(FileOutputStream out, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    final p_2 streamingAead = (p_2) ((l_2) keyset.c).b;
    return streamingAead.b(out, associatedData);
  }

  @Override
  public InputStream a(InputStream ciphertextSource, byte[] associatedData) {
    return new DecryptingInputStream(keyset, ciphertextSource, associatedData);
  }
}
