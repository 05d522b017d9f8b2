/*
 * Wraps Kotlin's lazy and listOf for Java callers: lazy holds one kotlin.Lazy behind a LazyValue
 * whose two methods read straight through to it, and asList passes its varargs to listOf.
 */
package util;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import deferred.LazyValue;

/** Thin names for Kotlin's lazy and list builder, as the settings screen calls them. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        // The initializer runs at most once, on the first getValue; Kotlin's default lazy is
        // synchronized, so concurrent first reads share one result.
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> List<T> asList(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
