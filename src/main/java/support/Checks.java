package support;

/** Thin name for Kotlin's Intrinsics checks, as the settings screens call them. */
public final class Checks extends crypto.stream.Intrinsics {
    /** Read by the tools screen before it navigates; it has no other use. */
    public static final int navigationMarker = 0;

    private Checks() {
    }
}
