package app.multinode;

/** Companion of MultiNodeFragment. */
public final class MultiNodeFragmentCompanion {
}
