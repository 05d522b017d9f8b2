package crypto.stream;

import com.google.android.gms.common.api.internal.c1_2;

import java.security.SecureRandom;

/** Utility class for generating random bytes. */
public abstract class RandomBytes {
    public static final c1_2 SECURE_RANDOM = new c1_2(7);

    /**
     * Size 0 returns an empty array; a negative size throws NegativeArraySizeException.
     */
    public static byte[] randomBytes(int size) {
        byte[] rand = new byte[size];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(rand);
        return rand;
    }
}
