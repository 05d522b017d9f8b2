package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Thin name for Kotlin's class reference lookup, as the settings screens call it. */
public final class KClasses {
    private KClasses() {
    }

    public static KClass classOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
