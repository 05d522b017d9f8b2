/*
 * Thin alias: Kotlin's Intrinsics under the name and package that the restored
 * files import; every member hands on to kotlin.jvm.internal.Intrinsics (see crypto.stream.Intrinsics).
 */
package checks;

public final class NullChecks extends crypto.stream.Intrinsics {
    private NullChecks() {
    }
}
