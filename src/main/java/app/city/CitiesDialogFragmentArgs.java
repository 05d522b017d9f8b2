/*
 * Holds the single required Location argument, national, for the cities dialog and rebuilds it
 * from a navigation Bundle. Reading fails on a missing key or a null value. Equality, hashing and
 * the text form depend only on that one value.
 */
package app.city;

import crypto.stream.m_2;
import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavio.domain.model.Location;

import java.io.Serializable;



public final class CitiesDialogFragmentArgs implements NavArgs {
    public final Location national;

    public CitiesDialogFragmentArgs(Location national) {
        this.national = national;
    }

    public static final CitiesDialogFragmentArgs fromBundle(Bundle bundle) {
        m_2.k(bundle, "bundle");
        // Setting the class loader first lets the bundle unmarshal the app's Location type when it
        // is read below.
        bundle.setClassLoader(CitiesDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("national")) {
            throw new IllegalArgumentException(
                    "Required argument \"national\" is missing and does not have an android:defaultValue");
        }
        // Checked before reading, so an argument type that cannot be stored in a Bundle fails with
        // a clear message instead of a later cast error.
        if (!Parcelable.class.isAssignableFrom(Location.class)
                && !Serializable.class.isAssignableFrom(Location.class)) {
            throw new UnsupportedOperationException(
                    Location.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Location national = (Location) bundle.get("national");
        // A key that is present but maps to null is rejected separately from a missing key, so
        // each case gets its own message.
        if (national == null) {
            throw new IllegalArgumentException(
                    "Argument \"national\" is marked as non-null but was passed a null value.");
        }
        return new CitiesDialogFragmentArgs(national);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CitiesDialogFragmentArgs)) {
            return false;
        }
        CitiesDialogFragmentArgs other = (CitiesDialogFragmentArgs) o;
        if (!m_2.b(this.national, other.national)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes national is non-null, which fromBundle guarantees; the constructor itself does
        // not check it.
        return this.national.hashCode();
    }

    @Override
    public final String toString() {
        return "CitiesDialogFragmentArgs(national=" + this.national + ')';
    }
}
