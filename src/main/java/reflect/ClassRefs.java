package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Thin names for Kotlin's class reference lookup, as the settings and notice screens call it. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass kotlinClassOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
