package views;

import android.view.View;

import crypto.stream.ViewExtensionsKt;

/** The settings screen's names for the inset paddings of crypto.stream.ViewExtensions. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void applyTop(View view, int topInset) {
        ViewExtensionsKt.applyTopInset(view, topInset);
    }

    public static void applyBottom(View view, int bottomInset) {
        ViewExtensionsKt.applyBottomInset(view, bottomInset);
    }
}
