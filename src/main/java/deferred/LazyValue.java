package deferred;

import kotlin.Lazy;

/** Thin name for kotlin.Lazy, as the settings screen holds its view-model owner. */
public interface LazyValue<T> extends Lazy<T> {
}
