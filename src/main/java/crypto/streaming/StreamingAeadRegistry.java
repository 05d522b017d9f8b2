package crypto.streaming;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.proto.RegistryConfig;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;

import java.security.GeneralSecurityException;

/**
 * All necessary configurations for using the {@code StreamingAEAD} primitives.
 */
public abstract class StreamingAeadRegistry {
  /**
   * Registers streaming AEAD primitives with {@link Registry}.
   */
  public static void registerConfigs() throws GeneralSecurityException {
    // The wrapper factory is registered every time. The two key managers are registered only when
    // TinkFipsUtil.useOnlyFips() is false.
    Registry.registerPrimitiveWrapper(StreamingAeadWrapperFactory.INSTANCE);

    if (TinkFipsUtil.useOnlyFips()) {
      return;
    }

    AesCtrHmacStreamingKeyManager.register(true);
    AesGcmHkdfStreamingKeyManager.register(true);
  }

  static {
    int configNameFieldNumber = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
    // This runs registerConfigs once, at class load. A failure shows up as
    // ExceptionInInitializerError.
    try {
      registerConfigs();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
