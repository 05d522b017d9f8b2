/*
 * Holds one update record of ten nullable fields, each tied by @Json to a snake_case key such as
 * version_code or url_download, with changeLog kept as a nested UpdateVersionInfo object rather
 * than text. The @JsonClass marker pairs the class with LatestVersionRemoteJsonAdapter, which
 * fills it through the constructor. Instances cannot change after construction: copy builds a new
 * one, and toString, hashCode and equals each walk the same ten fields in the same order, so
 * hashCode and equals stay consistent with each other.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

/**
 * generateAdapter = true makes Moshi look for a generated adapter named after this class, so this
 * class and LatestVersionRemoteJsonAdapter have to be renamed together.
 */
@JsonClass(generateAdapter = true)
public final class LatestVersionRemote {
    /**
     * A nested object, whereas LatestVersionResult reads the same change_log key as a plain
     * String.
     */
    public final UpdateVersionInfo changeLog;
    /**
     * The numeric fields are boxed Integer, so a key that is absent from the JSON leaves the field
     * null instead of zero.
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

    public LatestVersionRemote(@Json(name = "change_log") UpdateVersionInfo changeLog, @Json(name = "force_update") Integer forceUpdate, @Json(name = "id") Integer id, @Json(name = "language") String language, @Json(name = "platform_id") Integer platformId, @Json(name = "released_at") Integer releasedAt, @Json(name = "url_download") String urlDownload, @Json(name = "url_update") String urlUpdate, @Json(name = "version_code") Integer versionCode, @Json(name = "version_name") String versionName) {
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

    /**
     * There are no defaults: to change one field, pass the current values of the other nine, or
     * those fields come out null in the new instance.
     */
    public final LatestVersionRemote copy(@Json(name = "change_log") UpdateVersionInfo changeLog, @Json(name = "force_update") Integer forceUpdate, @Json(name = "id") Integer id, @Json(name = "language") String language, @Json(name = "platform_id") Integer platformId, @Json(name = "released_at") Integer releasedAt, @Json(name = "url_download") String urlDownload, @Json(name = "url_update") String urlUpdate, @Json(name = "version_code") Integer versionCode, @Json(name = "version_name") String versionName) {
        return new LatestVersionRemote(changeLog, forceUpdate, id, language, platformId, releasedAt, urlDownload, urlUpdate, versionCode, versionName);
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation, and changeLog appears
        // through UpdateVersionInfo's own toString.
        return "LatestVersionRemote(changeLog=" + this.changeLog + ", forceUpdate=" + this.forceUpdate + ", id=" + this.id + ", language=" + this.language + ", platformId=" + this.platformId + ", releasedAt=" + this.releasedAt + ", urlDownload=" + this.urlDownload + ", urlUpdate=" + this.urlUpdate + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, adds the last field
     * without a final multiply, counts a null field as 0, and lets int overflow wrap. With only
     * versionCode = 5 set, i10 = 5 * 31 = 155 and the result is 155 + 0 = 155; with every field
     * null the result is 0. Reordering these steps changes every hash value.
     */
    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7;
        int hashCode8;
        int hashCode9;
        UpdateVersionInfo updateVersionInfo = this.changeLog;
        // i is reused to hold the hash of versionName, the last field, which is added to the total
        // without being multiplied by 31.
        int i = 0;
        if (updateVersionInfo == null) {
            hashCode = 0;
        } else {
            hashCode = updateVersionInfo.hashCode();
        }
        int i2 = hashCode * 31;
        Integer num = this.forceUpdate;
        if (num == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = num.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        Integer num2 = this.id;
        if (num2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = num2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str = this.language;
        if (str == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        Integer num3 = this.platformId;
        if (num3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = num3.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Integer num4 = this.releasedAt;
        if (num4 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = num4.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        String str2 = this.urlDownload;
        if (str2 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = str2.hashCode();
        }
        int i8 = (i7 + hashCode7) * 31;
        String str3 = this.urlUpdate;
        if (str3 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = str3.hashCode();
        }
        int i9 = (i8 + hashCode8) * 31;
        Integer num5 = this.versionCode;
        if (num5 == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = num5.hashCode();
        }
        int i10 = (i9 + hashCode9) * 31;
        String str4 = this.versionName;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return i10 + i;
    }

    /**
     * Two records are equal only when all ten fields match pairwise through Intrinsics.areEqual,
     * checked in declaration order and stopping at the first mismatch; the fields are the same
     * ones hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for null; since the class is final, no
        // subclass instance can reach the field checks.
        if (!(obj instanceof LatestVersionRemote)) {
            return false;
        }
        LatestVersionRemote latestVersionRemote = (LatestVersionRemote) obj;
        return Intrinsics.areEqual(this.changeLog, latestVersionRemote.changeLog) && Intrinsics.areEqual(this.forceUpdate, latestVersionRemote.forceUpdate) && Intrinsics.areEqual(this.id, latestVersionRemote.id) && Intrinsics.areEqual(this.language, latestVersionRemote.language) && Intrinsics.areEqual(this.platformId, latestVersionRemote.platformId) && Intrinsics.areEqual(this.releasedAt, latestVersionRemote.releasedAt) && Intrinsics.areEqual(this.urlDownload, latestVersionRemote.urlDownload) && Intrinsics.areEqual(this.urlUpdate, latestVersionRemote.urlUpdate) && Intrinsics.areEqual(this.versionCode, latestVersionRemote.versionCode) && Intrinsics.areEqual(this.versionName, latestVersionRemote.versionName);
    }
}
