package util;

/** Kotlin's null checks and equality (Intrinsics) under the name the view models and the notice screen call. */
public final class NullChecks extends crypto.stream.Intrinsics {
    private NullChecks() {
    }
}
