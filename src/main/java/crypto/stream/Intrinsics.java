/*
 * Thin alias: the restored files import Kotlin's Intrinsics under this
 * package, partly with its R8 member names (k, j, b); each member hands on to
 * kotlin.jvm.internal.Intrinsics, or to Hilt's fragment factory.
 */
package crypto.stream;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The class is public and non-final with a protected constructor, so subclasses such as Checks
 * inherit every static member under their own name.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null. k performs the same
     * check.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws with the expression text when a platform call returned null. j performs the same
     * check.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This comparison is null-safe: two nulls give true, a single null gives false, and otherwise
     * first.equals(second) decides. b returns the same result.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException carrying message when value is null. The one-argument overload
     * above throws without a custom message.
     */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property, which is how a
     * lateinit property read before assignment fails.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * Behaves exactly like getFragmentFactory: both wrap delegate in Hilt's fragment view-model
     * factory.
     */
    public static ViewModelProvider.Factory wrapDefaultFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
