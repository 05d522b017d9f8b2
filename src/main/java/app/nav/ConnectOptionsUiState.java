/*
 * Immutable UI state that records which NodeListMode is selected in the connect options, with
 * equality, hash and text form based on that one value.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;


public final class ConnectOptionsUiState {

    public final NodeListMode typeSelected;

    public ConnectOptionsUiState(NodeListMode nodeListMode) {
        // Rejects null at construction, so `hashCode` can call `typeSelected.hashCode()` without a
        // null check.
        Intrinsics.checkNotNullParameter(nodeListMode, "typeSelected");
        this.typeSelected = nodeListMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectOptionsUiState)) {
            return false;
        }
        ConnectOptionsUiState other = (ConnectOptionsUiState) obj;
        // Compares the two modes by reference, so equal states must hold the very same mode
        // object.
        if (typeSelected != other.typeSelected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return typeSelected.hashCode();
    }

    public final String toString() {
        return "ConnectOptionsUiState(typeSelected=" + this.typeSelected + ")";
    }
}
