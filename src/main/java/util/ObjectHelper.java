package util;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** One step of a data-class hash: (acc + value's hash) * multiplier. */
    public static int hashStep(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
