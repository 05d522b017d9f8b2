/*
 * Immutable JSON model carrying one nullable Integer read from the already_exist key.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CheckEmailData {
    public final Integer alreadyExist;

    /**
     * The JSON key already_exist differs from the field name, so the annotation is what connects
     * the two.
     */
    public CheckEmailData(@Json(name = "already_exist") Integer alreadyExist) {
        this.alreadyExist = alreadyExist;
    }

    public final CheckEmailData copy(@Json(name = "already_exist") Integer alreadyExist) {
        return new CheckEmailData(alreadyExist);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckEmailData)) {
            return false;
        }
        CheckEmailData checkEmailData = (CheckEmailData) other;
        if (!Intrinsics.areEqual(this.alreadyExist, checkEmailData.alreadyExist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.alreadyExist;
        // The hash is the Integer's own hash, so 1 hashes to 1 and null hashes to 0.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the field name alreadyExist, not the JSON key.
        return "CheckEmailData(alreadyExist=" + this.alreadyExist + ")";
    }
}
