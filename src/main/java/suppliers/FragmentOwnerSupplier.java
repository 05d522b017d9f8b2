package suppliers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers behind the settings screens' view-model lazies, one class for several kinds: kinds
 * 7 and 16 give the activity's view-model store, 8 and 17 the activity's default factory, and the
 * others the fragment itself as the owner.
 */
public final class FragmentOwnerSupplier implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerSupplier(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
            case 16:
                return fragment.requireActivity().getViewModelStore();
            case 8:
            case 17:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
