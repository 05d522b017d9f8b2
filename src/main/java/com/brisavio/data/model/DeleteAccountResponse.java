/*
 * Immutable holder for a single nullable deleted flag read from JSON. Equality, hashing and the
 * text form depend only on that flag, and the flag may be null.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeleteAccountResponse {

    public final Boolean deleted;

    /**
     * Accepts null, which fromJson passes when the deleted key is missing from the object.
     */
    public DeleteAccountResponse(@Json(name = "deleted") Boolean deleted) {
        this.deleted = deleted;
    }

    public final DeleteAccountResponse copy(@Json(name = "deleted") Boolean deleted) {
        return new DeleteAccountResponse(deleted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.deleted, ((DeleteAccountResponse) obj).deleted);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.deleted;
        // A null flag hashes to 0; otherwise Boolean's own hash is used, 1231 for true and 1237
        // for false.
        return bool == null ? 0 : bool.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAccountResponse(deleted=" + this.deleted + ")";
    }
}
