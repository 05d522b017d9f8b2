/*
 * Immutable user profile with a nullable id, name and email and two flags for email verification
 * and password presence, bound to snake_case JSON names through @Json. The flags are primitive
 * booleans, so they can't be null here, while the other three fields may be.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.m_2;

@JsonClass(generateAdapter = true)
public final class UserData {
    public final String email;
    public final boolean hasPassword;
    public final Integer id;
    public final boolean isEmailVerified;
    public final String name;

    public UserData(@Json(name = "id") Integer id, @Json(name = "name") String name, @Json(name = "email") String email, @Json(name = "is_email_verified") boolean isEmailVerified, @Json(name = "has_password") boolean hasPassword) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.isEmailVerified = isEmailVerified;
        this.hasPassword = hasPassword;
    }

    public final UserData copy(@Json(name = "id") Integer id, @Json(name = "name") String name, @Json(name = "email") String email, @Json(name = "is_email_verified") boolean isEmailVerified, @Json(name = "has_password") boolean hasPassword) {
        return new UserData(id, name, email, isEmailVerified, hasPassword);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserData)) {
            return false;
        }
        UserData userData = (UserData) obj;
        // Reference fields are compared first and the two flags by value, and the chain stops at
        // the first mismatch.
        return m_2.b(this.id, userData.id) && m_2.b(this.name, userData.name) && m_2.b(this.email, userData.email) && this.isEmailVerified == userData.isEmailVerified && this.hasPassword == userData.hasPassword;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        // Each flag adds 1231 when true or 1237 when false, as Boolean.hashCode does; with every
        // nullable field null and both flags false, the result is 1237 * 31 + 1237 = 39584.
        return ((((nameHash + (email != null ? email.hashCode() : 0)) * 31) + (this.isEmailVerified ? 1231 : 1237)) * 31) + (this.hasPassword ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "UserData(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", isEmailVerified=" + this.isEmailVerified + ", hasPassword=" + this.hasPassword + ")";
    }
}
