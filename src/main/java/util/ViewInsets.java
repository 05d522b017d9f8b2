package util;

import android.view.View;

import crypto.stream.ViewExtensionsKt;

/** The notice screen's names for the inset paddings of crypto.stream.ViewExtensions. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setTopInset(View view, int topInset) {
        ViewExtensionsKt.applyTopInset(view, topInset);
    }

    public static void setBottomInset(View view, int bottomInset) {
        ViewExtensionsKt.applyBottomInset(view, bottomInset);
    }
}
