package crypto.stream;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/**
 * A thread local storage for {@link Mac} instances.
 *
 * <p>This enable us to reuse the MAC instances, avoiding the need to create a new instance every
 * time we need one.
 */
public final class MacThreadLocal extends ThreadLocal<Mac> {
    public final MacParams params;

    public MacThreadLocal(MacParams params) {
        this.params = params;
    }

    /**
     * Runs once per thread on its first get(), so each thread gets its own initialized Mac and
     * instances are never shared across threads.
     */
    @Override
    public final Mac initialValue() {
        Mac mac = null;
        try {
            mac = (Mac) EngineFactory.MAC.getInstance(params.algorithmName);
            mac.init(params.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // Wrapped unchecked because initialValue cannot declare checked exceptions; a bad
            // algorithm name or key shows up on first get().
            throw new IllegalStateException(e);
        }
    }
}
