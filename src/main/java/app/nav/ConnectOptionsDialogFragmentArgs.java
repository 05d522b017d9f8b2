/*
 * Holds the navigation argument `selectIndex` for the connect-options dialog, read from a Bundle,
 * with value-based equality, hashing and text form.
 */
package app.nav;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;



public final class ConnectOptionsDialogFragmentArgs implements NavArgs {

    public final int selectIndex;

    public ConnectOptionsDialogFragmentArgs(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * A missing "selectIndex" key gives 0, so a bundle without the key yields the same args as
     * `new ConnectOptionsDialogFragmentArgs(0)`; a present key is read as an int.
     */
    public static final ConnectOptionsDialogFragmentArgs fromBundle(Bundle bundle) {
        int selectIndex;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(ConnectOptionsDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectIndex")) {
            selectIndex = bundle.getInt("selectIndex");
        } else {
            selectIndex = 0;
        }
        return new ConnectOptionsDialogFragmentArgs(selectIndex);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectOptionsDialogFragmentArgs)) {
            return false;
        }
        return this.selectIndex == ((ConnectOptionsDialogFragmentArgs) obj).selectIndex;
    }

    public final int hashCode() {
        // The index itself serves as the hash, so two args with equal indexes hash the same, as
        // `equals` requires.
        return this.selectIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectOptionsDialogFragmentArgs(selectIndex=");
        return sb.append(this.selectIndex).append(")").toString();
    }
}
