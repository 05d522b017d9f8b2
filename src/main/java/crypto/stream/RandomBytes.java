/*
 * Fills a new byte array of the requested length from a SecureRandom kept per thread.
 */
package crypto.stream;

import java.security.SecureRandom;

/** Utility class for generating random bytes. */
public abstract class RandomBytes {
    /**
     * Each thread lazily creates its own generator on first use, so no generator instance is
     * shared between threads.
     */
    public static final ThreadLocal<SecureRandom> SECURE_RANDOM = ThreadLocal.withInitial(SecureRandom::new);

    public static byte[] randomBytes(int size) {
        // A negative size throws NegativeArraySizeException; a size of zero returns an empty
        // array.
        byte[] rand = new byte[size];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(rand);
        return rand;
    }
}
