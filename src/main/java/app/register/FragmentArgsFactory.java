package app.register;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers behind the view-model lazies of the settings screens and dialogs, one class for
 * several kinds: the activity's view-model store, the activity's default factory, or the fragment
 * itself as the owner.
 */
public final class FragmentArgsFactory implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentArgsFactory(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: case 10: case 12: case 19: case 22: case 24: case 27:
                return fragment.requireActivity().getViewModelStore();
            case 5: case 11: case 13: case 20: case 23: case 25: case 28:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
