package lazyinit;

import kotlin.Lazy;

/** Thin name for kotlin.Lazy, as the settings screens hold their view-model owners. */
public interface LazyValue<T> extends Lazy<T> {
}
