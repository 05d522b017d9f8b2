/*
 * Thin alias: the Kotlin stdlib and lifecycle-ktx helpers under the name the
 * account screens import; they hand on to kotlin.collections and androidx.lifecycle.
 */
package common;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
