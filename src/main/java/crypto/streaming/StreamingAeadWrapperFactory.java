package crypto.streaming;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.StreamingAead;

import java.security.GeneralSecurityException;

/**
 * getPrimitiveClass() and getInputPrimitiveClass() both return StreamingAead, so the wrapped type and the produced type are the same.
 */
public final class StreamingAeadWrapperFactory implements PrimitiveWrapper {
  @Override
  public Class getPrimitiveClass() {
    return StreamingAead.class;
  }

  @Override
  public Class getInputPrimitiveClass() {
    return StreamingAead.class;
  }

  @Override
  public Object wrap(final PrimitiveSet keyset) throws GeneralSecurityException {
    return new StreamingAeadWrapper(keyset);
  }

  /**
   * Single shared instance, registered by StreamingAeadRegistry.registerConfigs.
   */
  public static final StreamingAeadWrapperFactory INSTANCE = new StreamingAeadWrapperFactory();
}
