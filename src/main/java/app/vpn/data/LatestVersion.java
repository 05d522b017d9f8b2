/*
 * Immutable description of a published app release: nested change log, force-update value, ids,
 * language, platform, release time, download and update URLs, and version code and name. Every
 * field is a boxed or reference value stored as given, with no checks in the constructor. equals
 * compares all ten fields in declaration order, hashCode mixes the same ten with multiplier 31 and
 * null as 0, and toString prints them all, so a new field has to be added to all three.
 */
package app.vpn.data;

import crypto.stream.m_2;

public final class LatestVersion {
    /**
     * hashCode calls UpdateVersionInfo2.hashCode on this value, so the change log's description
     * and features feed into the release's hash.
     */
    public final UpdateVersionInfo2 changeLog;

    /**
     * Kept as an Integer rather than a boolean, and in hashCode a null forceUpdate and a value of
     * 0 both contribute 0.
     */
    public final Integer forceUpdate;
    public final Integer id;
    public final String language;
    public final Integer platformId;
    public final Integer releasedAt;
    public final String urlDownload;
    public final String urlUpdate;
    public final Integer versionCode;
    public final String versionName;

    /**
     * Arguments are assigned to fields in the same order as declared, with no validation.
     */
    public LatestVersion(UpdateVersionInfo2 changeLog, Integer forceUpdate, Integer id, String language,
                          Integer platformId, Integer releasedAt, String urlDownload, String urlUpdate,
                          Integer versionCode, String versionName) {
        this.changeLog = changeLog;
        this.forceUpdate = forceUpdate;
        this.id = id;
        this.language = language;
        this.platformId = platformId;
        this.releasedAt = releasedAt;
        this.urlDownload = urlDownload;
        this.urlUpdate = urlUpdate;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LatestVersion)) return false;
        LatestVersion otherVersion = (LatestVersion) other;

        if (!m_2.b(this.changeLog, otherVersion.changeLog)) return false;
        if (!m_2.b(this.forceUpdate, otherVersion.forceUpdate)) return false;
        if (!m_2.b(this.id, otherVersion.id)) return false;
        if (!m_2.b(this.language, otherVersion.language)) return false;
        if (!m_2.b(this.platformId, otherVersion.platformId)) return false;
        if (!m_2.b(this.releasedAt, otherVersion.releasedAt)) return false;
        if (!m_2.b(this.urlDownload, otherVersion.urlDownload)) return false;
        if (!m_2.b(this.urlUpdate, otherVersion.urlUpdate)) return false;
        if (!m_2.b(this.versionCode, otherVersion.versionCode)) return false;
        if (!m_2.b(this.versionName, otherVersion.versionName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in declaration order, with
        // null hashing as 0.
        int result = this.changeLog == null ? 0 : this.changeLog.hashCode();
        result = result * 31 + (this.forceUpdate == null ? 0 : this.forceUpdate.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
        result = result * 31 + (this.platformId == null ? 0 : this.platformId.hashCode());
        result = result * 31 + (this.releasedAt == null ? 0 : this.releasedAt.hashCode());
        result = result * 31 + (this.urlDownload == null ? 0 : this.urlDownload.hashCode());
        result = result * 31 + (this.urlUpdate == null ? 0 : this.urlUpdate.hashCode());
        result = result * 31 + (this.versionCode == null ? 0 : this.versionCode.hashCode());
        // Same step as the lines above; with every field null the whole hash is 0, since each step
        // computes 0*31+0.
        int versionName = result * 31 + (this.versionName == null ? 0 : this.versionName.hashCode());
        return versionName;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in declaration order; a null field prints as
        // null, and changeLog prints through its own toString.
        UpdateVersionInfo2 changeLog = this.changeLog;
        Integer forceUpdate = this.forceUpdate;
        Integer id = this.id;
        String language = this.language;
        Integer platformId = this.platformId;
        Integer releasedAt = this.releasedAt;
        String urlDownload = this.urlDownload;
        String urlUpdate = this.urlUpdate;
        Integer versionCode = this.versionCode;
        String versionName = this.versionName;
        StringBuilder sb = new StringBuilder();

        sb.append("LatestVersion(changeLog=");
        sb.append(changeLog);
        sb.append(", forceUpdate=");
        sb.append(forceUpdate);
        sb.append(", id=");
        sb.append(id);
        sb.append(", language=");
        sb.append(language);
        sb.append(", platformId=");
        sb.append(platformId);
        sb.append(", releasedAt=");
        sb.append(releasedAt);
        sb.append(", urlDownload=");
        sb.append(urlDownload);
        sb.append(", urlUpdate=");
        sb.append(urlUpdate);
        sb.append(", versionCode=");
        sb.append(versionCode);
        sb.append(", versionName=");
        sb.append(versionName);
        sb.append(")");
        String str = sb.toString();
        return str;
    }
}
