/*
 * Supplies a dialog's navigation arguments on demand. invoke returns the fragment's arguments and
 * throws IllegalStateException when the fragment has none.
 */
package delegate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The producer of a dialog's navigation arguments: the fragment's arguments. */
public final class FragmentProvider implements Function0<Bundle> {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        return fragment.requireArguments();
    }
}
