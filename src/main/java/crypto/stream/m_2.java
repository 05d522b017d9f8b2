/*
 * Thin alias: the restored files call Kotlin's and Hilt's static helpers
 * through this R8-merged name; each member hands on to the real library method.
 */
package crypto.stream;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

/**
 * Public and non-final with a protected constructor, so subclasses can inherit these static
 * forwards.
 */
public class m_2 {
    protected m_2() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This check is null-safe: two nulls give true, one null gives false, and otherwise equals
     * decides.
     */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws, reporting a lateinit property that was read before being set.
     */
    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Wraps delegate in Hilt's default fragment view-model factory.
     */
    public static ViewModelProvider.Factory A(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * kotlinx.coroutines adds a fresh Job when context lacks one, so the scope can always be
     * cancelled.
     */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Context elements with the same key replace each other, so job replaces any Job already
     * present in context rather than joining it.
     */
    public static CoroutineContext J(CoroutineContext context, Job job) {
        return context.plus(job);
    }
}
