package app.crypto.keyset;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;


/** Thin names for Kotlin's lazy (not synchronized) and list builder, as the settings screens call them. */
public final class r_2 {
    private r_2() {
    }

    public static <T> Lazy<T> L0(Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new Lazy<T>() {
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

    public static <T> List<T> N0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
