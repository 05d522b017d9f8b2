/*
 * Splash state carrying an update prompt: the force flag, optional version info, the version name
 * and the link. hashCode and toString cover the same four values that equals checks.
 */
package app.splash;

import app.vpn.data.UpdateVersionInfo2;


public final class UpdateRequiredState extends SplashUiState {

    public final boolean isForceUpdate;

    public final UpdateVersionInfo2 versionInfo;

    public final String versionName;

    public final String updateLink;

    public UpdateRequiredState(boolean isForceUpdate, UpdateVersionInfo2 versionInfo, String versionName, String updateLink) {
        this.isForceUpdate = isForceUpdate;
        this.versionInfo = versionInfo;
        this.versionName = versionName;
        this.updateLink = updateLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateRequiredState)) {
            return false;
        }
        UpdateRequiredState updateRequiredState = (UpdateRequiredState) other;
        // Any mismatching field returns false at once; the boolean is checked first.
        if (this.isForceUpdate != updateRequiredState.isForceUpdate) {
            return false;
        }
        if (!s6.m_2.b(this.versionInfo, updateRequiredState.versionInfo)) {
            return false;
        }
        if (!s6.m_2.b(this.versionName, updateRequiredState.versionName)) {
            return false;
        }
        if (!s6.m_2.b(this.updateLink, updateRequiredState.updateLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int result = this.isForceUpdate ? 1231 : 1237;
        UpdateVersionInfo2 info = this.versionInfo;
        // versionInfo may be null and then counts as 0, but versionName and updateLink are
        // dereferenced, so both must be non-null. Example: false with null info gives 1237*31 =
        // 38347, times 31 = 1188757. The hash is then updateLink.hashCode() +
        // (versionName.hashCode() + 1188757) * 31, wrapping on int overflow.
        return this.updateLink.hashCode() + (this.versionName.hashCode() + (((result * 31) + (info == null ? 0 : info.hashCode())) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Update(isForceUpdate=");
        sb.append(this.isForceUpdate);
        // versionInfo is printed under the label changeLog, not under its field name.
        sb.append(", changeLog=");
        sb.append(this.versionInfo);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", updateLink=");
        sb.append(this.updateLink);
        sb.append(')');
        return sb.toString();
    }
}
