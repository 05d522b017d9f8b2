package reflect;

import kotlin.reflect.KClass;

/** Thin name for Kotlin's class reference lookup, as the update dialog calls it. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
