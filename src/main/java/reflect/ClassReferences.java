/*
 * Thin alias: Kotlin's class reference lookup under the name the account
 * screens import; it hands on to kotlin.jvm.internal.Reflection.
 */
package reflect;

import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
