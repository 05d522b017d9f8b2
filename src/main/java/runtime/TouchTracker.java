package runtime;

/** The holder the tools screen hands to its touch guard; it keeps nothing. */
public final class TouchTracker {
}
