/*
 * Java-callable wrappers for Kotlin's listOf and lazy, so the settings screens get read-only lists
 * and lazily computed values.
 */
package common;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lazyinit.LazyValue;

/** Thin names for Kotlin's list builders and lazy, as the settings screens call them. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> List<T> listOf(T... elements) {
        // Varargs arrive as an array, and Kotlin's listOf(vararg) wraps that array as a read-only
        // list.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonListOf(T element) {
        // This gives an immutable one-element list.
        return CollectionsKt.listOf(element);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's default lazy is synchronized, so the initializer runs at most once even across
        // threads.
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                // This stays false until the first getValue has run the initializer.
                return lazy.isInitialized();
            }
        };
    }
}
