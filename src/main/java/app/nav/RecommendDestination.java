package app.nav;

import app.functions.Producer;
import app.reflect.FunctionBase;
import app.reflect.ReflectionFactory;
import app.reflect.Renderer;
import app.util.Pair;

import com.bumptech.glide.Bundles;

import java.io.Serializable;

import ui.locations.LocationsFragment;
import ui.locations.RecommendArgs;

import crypto.stream.Intrinsics;

/**
 * Zero-argument producer of a LocationsFragment with recommendations included.
 */
public final class RecommendDestination implements Producer, FunctionBase, Serializable {

    public RecommendDestination() {
        // Reading the companion initializes LocationsFragment.
        RecommendArgs companion = LocationsFragment.Companion;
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
     * Any two instances are equal. The later checks compare each value with itself and always
     * pass.
     */
    public final boolean isEqual(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendDestination)) {
            return false;
        }
        ((RecommendDestination) other).getClass();

        RecommendArgs args = LocationsFragment.Companion;
        if (!Intrinsics.areEqual(args, args)) {
            return false;
        }
        Class type = RecommendArgs.class;
        if (!Intrinsics.areEqual(type, type)) {
            return false;
        }
        return true;
    }


    @Override
    public Object createFragment() {
        // Builds a new fragment on every call, with EXTRA_INCLUDE_RECOMMEND set to true.
        LocationsFragment locationsFragment = new LocationsFragment();
        Pair[] pairArr = new Pair[1];
        pairArr[0] = new Pair("EXTRA_INCLUDE_RECOMMEND", Boolean.TRUE);
        locationsFragment.setArguments(Bundles.fromPairs(pairArr));
        return locationsFragment;
    }

    /**
     * Uses no instance state, so all instances share one hash, matching equals.
     */
    public final int computeHashCode() {
        int i = LocationsFragment.Companion.hashCode() * 31;
        return (((((RecommendArgs.class.hashCode() + i) * 31 + 1811874389) * 31 - 1718516841) * 31 + 1237) * 31 + 0) * 31 + 0;
    }

    public final String describe() {
        ReflectionFactory.instance.getClass();
        return Renderer.render(this);
    }
}
