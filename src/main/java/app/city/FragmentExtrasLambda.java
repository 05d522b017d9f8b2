/*
 * Supplies view-model creation extras taken from the activity that hosts a fragment: invoke calls
 * getFragmentExtras, which calls requireActivity on the stored fragment and returns that
 * activity's default creation extras. All kinds, 0 to 15 and the default, do the same thing, and
 * the activity is looked up again on each call rather than at construction.
 */
package app.city;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Branch selector; values outside 0 to 15 take the default branch, which is identical.
     */
    public final int kind;

    public FragmentExtrasLambda(Fragment fragment, int value) {
        super(0);
        this.kind = value;
        // Only the fragment is kept, not its activity, so this object can be built before the
        // fragment is attached.
        this.fragment = fragment;
    }

    public final CreationExtras getFragmentExtras() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no host
                // activity, for example before attach or after detach, so invoke must run while
                // the fragment is attached.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                // Cases 1 to 15 and the default repeat case 0, so a change here must be copied to
                // every branch to keep all kinds alike.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Each branch delegates to getFragmentExtras, so the returned Object is the activity's extras
     * for every kind.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.getFragmentExtras();
            case 1:
                return this.getFragmentExtras();
            case 2:
                return this.getFragmentExtras();
            case 3:
                return this.getFragmentExtras();
            case 4:
                return this.getFragmentExtras();
            case 5:
                return this.getFragmentExtras();
            case 6:
                return this.getFragmentExtras();
            case 7:
                return this.getFragmentExtras();
            case 8:
                return this.getFragmentExtras();
            case 9:
                return this.getFragmentExtras();
            case 10:
                return this.getFragmentExtras();
            case 11:
                return this.getFragmentExtras();
            case 12:
                return this.getFragmentExtras();
            case 13:
                return this.getFragmentExtras();
            case 14:
                return this.getFragmentExtras();
            case 15:
                return this.getFragmentExtras();
            // Any kind above 15 or below 0 ends here and still delegates.
            default:
                return this.getFragmentExtras();
        }
    }
}
