/*
 * Carries the details of an app update as an immutable Parcelable: a description, a feature list,
 * an optional version name and link, and two flags. equals and hashCode cover all six fields.
 * toString renders them in constructor order. writeToParcel writes them in a fixed order that any
 * reader must follow.
 */
package com.brisavio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.data.ModelCreator;

import java.util.List;

import crypto.stream.Intrinsics;

public final class ForceUpdateData implements Parcelable {
    public static final Parcelable.Creator<ForceUpdateData> CREATOR = new ModelCreator(1);
    public final String description;
    public final List<String> features;
    public final boolean isExitAppIfNot;
    public final boolean isForceUpdate;
    public final String updateLink;
    public final String versionName;

    /**
     * description and features must not be null, because hashCode dereferences both without
     * checks. versionName and updateLink may be null; hashCode maps them to 0, and writeString
     * accepts null.
     */
    public ForceUpdateData(String description, List<String> features, String versionName, String updateLink, boolean isForceUpdate, boolean isExitAppIfNot) {
        Intrinsics.k(description, "description");
        Intrinsics.k(features, "features");
        this.description = description;
        this.features = features;
        this.versionName = versionName;
        this.updateLink = updateLink;
        this.isForceUpdate = isForceUpdate;
        this.isExitAppIfNot = isExitAppIfNot;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the strings and the list by content, and the two flags directly. Two objects whose
     * feature lists hold the same strings in the same order are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateData)) {
            return false;
        }
        ForceUpdateData forceUpdateData = (ForceUpdateData)obj;
        if (!Intrinsics.b(this.description, forceUpdateData.description)) {
            return false;
        }
        if (!Intrinsics.b(this.features, forceUpdateData.features)) {
            return false;
        }
        if (!Intrinsics.b(this.versionName, forceUpdateData.versionName)) {
            return false;
        }
        if (!Intrinsics.b(this.updateLink, forceUpdateData.updateLink)) {
            return false;
        }
        if (this.isForceUpdate != forceUpdateData.isForceUpdate) {
            return false;
        }
        return this.isExitAppIfNot == forceUpdateData.isExitAppIfNot;
    }

    /**
     * Each step multiplies by 31 before adding the next field. The flags add 1231 (0x4CF) for true
     * and 1237 (0x4D5) for false, the same values as Boolean.hashCode. The last term is written
     * with its test negated, but it still maps true to 1231.
     */
    @Override
    public final int hashCode() {
        int descriptionHash = this.description.hashCode() * 0x1F;
        int featuresHash = (this.features.hashCode() + descriptionHash) * 0x1F;
        String versionName = this.versionName;
        int hash = (featuresHash + (versionName == null ? 0 : versionName.hashCode())) * 0x1F;
        String updateLink = this.updateLink;
        return ((((hash + (updateLink != null ? updateLink.hashCode() : 0)) * 0x1F) + (this.isForceUpdate ? 0x4CF : 0x4D5)) * 0x1F) + (!this.isExitAppIfNot ? 0x4D5 : 0x4CF);
    }

    @Override
    public final String toString() {
        String description = this.description;
        List<String> features = this.features;
        String versionName = this.versionName;
        String updateLink = this.updateLink;
        boolean isForceUpdate = this.isForceUpdate;
        boolean isExitAppIfNot = this.isExitAppIfNot;
        StringBuilder builder = new StringBuilder("ForceUpdateData(description=");
        builder.append(description);
        builder.append(", features=");
        builder.append(features);
        builder.append(", versionName=");
        builder.append(versionName);
        builder.append(", updateLink=");
        builder.append(updateLink);
        builder.append(", isForceUpdate=");
        builder.append(isForceUpdate);
        builder.append(", isExitAppIfNot=");
        builder.append(isExitAppIfNot);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Strings go first, then the feature list via writeStringList. The two flags follow as ints, 1
     * for true and 0 for false, with isForceUpdate before isExitAppIfNot.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.k(out, "out");
        out.writeString(this.description);
        out.writeStringList(this.features);
        out.writeString(this.versionName);
        out.writeString(this.updateLink);
        out.writeInt(this.isForceUpdate ? 1 : 0);
        out.writeInt(this.isExitAppIfNot ? 1 : 0);
    }
}
