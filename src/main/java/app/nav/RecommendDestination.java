/*
 * A zero-argument function object whose `invoke` builds a new LocationsFragment with
 * EXTRA_INCLUDE_RECOMMEND set to true. Equality and hash come only from the LocationsFragment
 * companion and its class, not from per-instance state, so any two instances compare equal and
 * hash alike.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import ui.locations.LocationsFragment;
import ui.locations.LocationsFragmentCompanion;


public final class RecommendDestination implements Function0, FunctionBase, Serializable {

    public RecommendDestination() {
        // Reading the companion initializes LocationsFragment.
        LocationsFragmentCompanion companion = LocationsFragment.Companion;
    }

    @Override
    public boolean equals(Object other) {
        return isEqual(other);
    }

    @Override
    public final int getArity() {
        return 0;
    }

    @Override
    public int hashCode() {
        return computeHashCode();
    }

    @Override
    public String toString() {
        return describe();
    }

    /**
     * Any RecommendDestination equals any other: once the instanceof test passes, the remaining
     * checks each compare a value with itself and therefore succeed.
     */
    public final boolean isEqual(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendDestination)) {
            return false;
        }
        ((RecommendDestination) other).getClass();

        LocationsFragmentCompanion args = LocationsFragment.Companion;
        if (!Intrinsics.areEqual(args, args)) {
            return false;
        }
        Class type = LocationsFragmentCompanion.class;
        if (!Intrinsics.areEqual(type, type)) {
            return false;
        }
        return true;
    }


    @Override
    public Object invoke() {
        // Each call returns a fresh fragment, so a pager that calls this once per page creation
        // gets a new instance every time.
        LocationsFragment locationsFragment = new LocationsFragment();
        Pair[] pairArr = new Pair[1];
        // A bundle with a single boolean entry is built from this pair and becomes the fragment's
        // arguments.
        pairArr[0] = new Pair("EXTRA_INCLUDE_RECOMMEND", Boolean.TRUE);
        locationsFragment.setArguments(BundleKt.bundleOf(pairArr));
        return locationsFragment;
    }

    public final int computeHashCode() {
        // Mixes the companion's hash and its class's hash with fixed constants in multiply-by-31
        // steps; none of the inputs depend on the instance, which keeps the hash consistent with
        // `isEqual`.
        int i = LocationsFragment.Companion.hashCode() * 31;
        return (((((LocationsFragmentCompanion.class.hashCode() + i) * 31 + 1811874389) * 31 - 1718516841) * 31 + 1237) * 31 + 0) * 31 + 0;
    }

    public final String describe() {
        // Kotlin reflection renders the text form of this function object.
        return Reflection.renderLambdaToString(this);
    }
}
