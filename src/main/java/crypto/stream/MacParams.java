package crypto.stream;

import java.security.Key;

/** The algorithm name and key that each thread's Mac in MacThreadLocal is initialized with. */
public final class MacParams {
    public final String algorithmName;
    public final Key key;

    public MacParams(String algorithmName, Key key) {
        this.algorithmName = algorithmName;
        this.key = key;
    }
}
