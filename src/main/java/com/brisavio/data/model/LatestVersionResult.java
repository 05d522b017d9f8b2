/*
 * Holds the same ten update fields as LatestVersionRemote, under the same snake_case keys, except
 * that change_log is kept as a String. The @JsonClass marker pairs it with
 * LatestVersionResultJsonAdapter, which fills it through the constructor. Every field is final and
 * nullable, with no validation, and copy, toString, hashCode and equals each cover all ten fields
 * in one fixed order.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import crypto.stream.Intrinsics;

/**
 * Moshi finds the generated adapter from this class name, so the class and
 * LatestVersionResultJsonAdapter have to be renamed together.
 */
@JsonClass(generateAdapter = true)
public final class LatestVersionResult {
    /**
     * Plain text here, where LatestVersionRemote keeps change_log as a nested UpdateVersionInfo
     * object.
     */
    public final String changeLog;
    /**
     * Boxed Integer, so a missing force_update key yields null rather than 0, and code that reads
     * it has to handle null.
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
     * Each argument is stored as passed. Nothing is trimmed, defaulted or checked, so an empty
     * string and null remain different values.
     */
    public LatestVersionResult(@Json(name = "change_log") String changeLog, @Json(name = "force_update") Integer forceUpdate, @Json(name = "id") Integer id, @Json(name = "language") String language, @Json(name = "platform_id") Integer platformId, @Json(name = "released_at") Integer releasedAt, @Json(name = "url_download") String urlDownload, @Json(name = "url_update") String urlUpdate, @Json(name = "version_code") Integer versionCode, @Json(name = "version_name") String versionName) {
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
     * Every argument is required and is taken at face value, so a null passed here becomes null in
     * the new instance rather than keeping this instance's value.
     */
    public final LatestVersionResult copy(@Json(name = "change_log") String changeLog, @Json(name = "force_update") Integer forceUpdate, @Json(name = "id") Integer id, @Json(name = "language") String language, @Json(name = "platform_id") Integer platformId, @Json(name = "released_at") Integer releasedAt, @Json(name = "url_download") String urlDownload, @Json(name = "url_update") String urlUpdate, @Json(name = "version_code") Integer versionCode, @Json(name = "version_name") String versionName) {
        return new LatestVersionResult(changeLog, forceUpdate, id, language, platformId, releasedAt, urlDownload, urlUpdate, versionCode, versionName);
    }

    @Override
    public String toString() {
        // Field order in the output follows the declaration order, and a null field appears as the
        // text null.
        return "LatestVersionResult(changeLog=" + this.changeLog + ", forceUpdate=" + this.forceUpdate + ", id=" + this.id + ", language=" + this.language + ", platformId=" + this.platformId + ", releasedAt=" + this.releasedAt + ", urlDownload=" + this.urlDownload + ", urlUpdate=" + this.urlUpdate + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }

    /**
     * Combines the fields as h = (h + fieldHash) * 31 in declaration order, counting null as 0 and
     * letting overflow wrap. For example, with versionCode = 2 and versionName = "a" and
     * everything else null, i10 = 2 * 31 = 62, and adding "a".hashCode() = 97 gives 159.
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
        String str = this.changeLog;
        // i starts at 0 and takes versionName's hash only when versionName is not null, which is
        // how a null last field contributes 0.
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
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
        String str2 = this.language;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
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
        String str3 = this.urlDownload;
        if (str3 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = str3.hashCode();
        }
        int i8 = (i7 + hashCode7) * 31;
        String str4 = this.urlUpdate;
        if (str4 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = str4.hashCode();
        }
        int i9 = (i8 + hashCode8) * 31;
        Integer num5 = this.versionCode;
        if (num5 == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = num5.hashCode();
        }
        int i10 = (i9 + hashCode9) * 31;
        String str5 = this.versionName;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return i10 + i;
    }

    /**
     * Compares the fields pairwise with Intrinsics.areEqual in the order they are declared, so two
     * results are equal only when all ten match; this is the same field set hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: an object is equal to itself without any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof rules out null and other types, so the cast below cannot fail.
        if (!(obj instanceof LatestVersionResult)) {
            return false;
        }
        LatestVersionResult latestVersionResult = (LatestVersionResult) obj;
        return Intrinsics.areEqual(this.changeLog, latestVersionResult.changeLog) && Intrinsics.areEqual(this.forceUpdate, latestVersionResult.forceUpdate) && Intrinsics.areEqual(this.id, latestVersionResult.id) && Intrinsics.areEqual(this.language, latestVersionResult.language) && Intrinsics.areEqual(this.platformId, latestVersionResult.platformId) && Intrinsics.areEqual(this.releasedAt, latestVersionResult.releasedAt) && Intrinsics.areEqual(this.urlDownload, latestVersionResult.urlDownload) && Intrinsics.areEqual(this.urlUpdate, latestVersionResult.urlUpdate) && Intrinsics.areEqual(this.versionCode, latestVersionResult.versionCode) && Intrinsics.areEqual(this.versionName, latestVersionResult.versionName);
    }
}
