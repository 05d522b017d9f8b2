package crypto.streaming;

import a1.u;

import e6.n_2;
import e6.p_2;

import java.security.GeneralSecurityException;

/**
 * a() and c() both return p_2, so the wrapped type and the produced type are the same.
 */
public final class StreamingAeadWrapperFactory implements n_2 {
  @Override
  public Class a() {
    return p_2.class;
  }

  @Override
  public Class c() {
    return p_2.class;
  }

  @Override
  public Object b(final u keyset) throws GeneralSecurityException {
    return new StreamingAeadWrapper(keyset);
  }

  /**
   * Single shared instance, registered by StreamingAeadRegistry.registerConfigs.
   */
  public static final StreamingAeadWrapperFactory INSTANCE = new StreamingAeadWrapperFactory();
}
