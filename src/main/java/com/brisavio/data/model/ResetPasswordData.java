/*
 * Wraps one required ResetPasswordToken under the JSON key resetPasswordToken, which
 * ResetPasswordDataJsonAdapter reads and writes. The constructor and copy both send the token
 * through checkNotNullParameter, and hashCode calls it without a null test.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ResetPasswordData {
    public final ResetPasswordToken resetPasswordToken;

    public ResetPasswordData(@Json(name = "resetPasswordToken") ResetPasswordToken resetPasswordToken) {
        Intrinsics.checkNotNullParameter(resetPasswordToken, "resetPasswordToken");
        this.resetPasswordToken = resetPasswordToken;
    }

    public final ResetPasswordData copy(@Json(name = "resetPasswordToken") ResetPasswordToken resetPasswordToken) {
        Intrinsics.checkNotNullParameter(resetPasswordToken, "resetPasswordToken");
        return new ResetPasswordData(resetPasswordToken);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordData)) {
            return false;
        }
        // Objects that are not a ResetPasswordData, null included, fail the instanceof test.
        return Intrinsics.areEqual(this.resetPasswordToken, ((ResetPasswordData) other).resetPasswordToken);
    }

    @Override
    public final int hashCode() {
        // The hash is just the token's hash, so two wrappers around equal tokens hash alike, as
        // equals requires.
        return this.resetPasswordToken.hashCode();
    }

    @Override
    public final String toString() {
        return "ResetPasswordData(resetPasswordToken=" + this.resetPasswordToken + ")";
    }
}
