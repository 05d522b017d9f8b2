package mb;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Thin name for Kotlin's class reference lookup, as the settings screens call it. */
public final class p_2 {
    private p_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
