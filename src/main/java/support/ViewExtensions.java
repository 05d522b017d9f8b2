/*
 * Thin alias: the padding setters under the name the account screens import;
 * they hand on to crypto.stream.ViewExtensionsKt.
 */
package support;

import android.view.View;

import crypto.stream.ViewExtensionsKt;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setPaddingTop(View view, int top) {
        ViewExtensionsKt.applyTopInset(view, top);
    }

    public static void setPaddingBottom(View view, int bottom) {
        ViewExtensionsKt.applyBottomInset(view, bottom);
    }
}
