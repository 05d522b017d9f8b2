package app.inject;

/** The profile screen's injected dependency; it carries nothing the screen reads. */
public final class ProfileDependency {
}
