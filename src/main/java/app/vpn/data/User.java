/*
 * Immutable account record of an id, a name, an email and two flags for email verification and
 * password presence. id goes through m_2.k while name and email are stored as given. equals
 * compares all five fields in order and hashCode mixes them with multiplier 31.
 */
package app.vpn.data;

import crypto.stream.m_2;
import util.ObjectHelper;

public final class User {
    public final String id;
    public final String name;

    public final String email;

    public final boolean isEmailVerified;

    public final boolean hasPassword;

    public User(String id, String name, String email, boolean isEmailVerified, boolean hasPassword) {
        m_2.k(id, "id");
        this.id = id;
        this.name = name;
        this.email = email;
        this.isEmailVerified = isEmailVerified;
        this.hasPassword = hasPassword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof User)) return false;
        User otherUser = (User) other;

        if (!m_2.b(this.id, otherUser.id)) return false;
        if (!m_2.b(this.name, otherUser.name)) return false;
        if (!m_2.b(this.email, otherUser.email)) return false;
        if (this.isEmailVerified != otherUser.isEmailVerified) return false;
        return this.hasPassword == otherUser.hasPassword;
    }

    @Override
    public final int hashCode() {
        // id's hashCode is called with no null branch, and name and email are folded in through
        // ObjectHelper.hashStep.
        int idHash = this.id.hashCode();
        int nameHash = ObjectHelper.hashStep(this.name, idHash * 31, 31);
        int emailHash = ObjectHelper.hashStep(this.email, nameHash, 31);
        // Each flag adds 1231 for true or 1237 for false, with a multiply by 31 in between; if
        // emailHash were 0 and both flags true, the result is (0+1231)*31+1231 = 39392.
        int verifiedHash = this.isEmailVerified ? 1231 : 1237;
        int result = emailHash + verifiedHash;

        result *= 31;
        result += (this.hasPassword ? 1231 : 1237);

        return result;
    }

    @Override
    public final String toString() {
        String userId = this.id;
        String userName = this.name;
        String email = this.email;
        boolean isEmailVerified = this.isEmailVerified;
        boolean hasPassword = this.hasPassword;
        StringBuilder sb = new StringBuilder();

        sb.append("User(id=");
        sb.append(userId);
        sb.append(", name=");
        sb.append(userName);
        sb.append(", email=");
        sb.append(email);
        sb.append(", isEmailVerified=");
        sb.append(isEmailVerified);
        sb.append(", hasPassword=");
        sb.append(hasPassword);
        sb.append(")");

        String result = sb.toString();
        return result;
    }
}
