package crypto.streaming;

import e6.o_2;

import f6.h_2;

import i6.d_2;

import java.security.GeneralSecurityException;

import app.keyset.g2_2;

/**
 * All necessary configurations for using the {@code StreamingAEAD} primitives.
 */
public abstract class StreamingAeadRegistry {
  /**
   * Registers streaming AEAD primitives with {@link o_2}.
   */
  public static void registerConfigs() throws GeneralSecurityException {
    // The wrapper factory is registered every time. The two h_2 managers are registered only when
    // d_2.a() is false.
    o_2.g(StreamingAeadWrapperFactory.INSTANCE);

    if (d_2.a()) {
      return;
    }

    o_2.e(new h_2(10), true);
    o_2.e(new h_2(11), true);
  }

  static {
    new h_2(10);
    new h_2(11);
    int configNameFieldNumber = g2_2.CONFIG_NAME_FIELD_NUMBER;
    // This runs registerConfigs once, at class load. A failure shows up as
    // ExceptionInInitializerError.
    try {
      registerConfigs();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
