package ya;

import kotlin.Lazy;

/** Thin name for kotlin.Lazy, as the settings screens hold their view-model owners. */
public interface d_2<T> extends Lazy<T> {
}
