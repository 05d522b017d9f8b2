/*
 * Immutable value pair of a change stamp and a force-update flag, with equals, hashCode and
 * toString all built from both fields.
 */
package app.vpn.data;

import crypto.stream.m_2;

public final class AppSetting {
    public final Long lastChange;

    public final boolean isForceUpdate;

    public AppSetting(Long lastChange, boolean isForceUpdate) {
        this.lastChange = lastChange;
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppSetting)) return false;
        AppSetting otherSetting = (AppSetting) other;

        if (!m_2.b(this.lastChange, otherSetting.lastChange)) return false;
        if (this.isForceUpdate != otherSetting.isForceUpdate) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null lastChange hashes as 0, and the boolean then adds 1231 for true or 1237 for
        // false, so lastChange null with isForceUpdate true gives 0*31+1231 = 1231.
        int result = lastChange == null ? 0 : lastChange.hashCode();
        result = result * 31 + (isForceUpdate ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "AppSetting(lastChange=" + lastChange + ", isForceUpdate=" + isForceUpdate + ")";
    }
}
