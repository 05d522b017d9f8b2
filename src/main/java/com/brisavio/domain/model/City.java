/*
 * Holds one city as an immutable Parcelable value: its id, name, coordinates, usage percentage and
 * an optional server id. equals, hashCode and toString each cover all six fields in the same
 * order. writeToParcel writes the fields in a fixed sequence, and whatever reads them back has to
 * take them in exactly that sequence. The server id is the one field that may be absent, so it
 * travels behind a presence flag.
 */
package com.brisavio.domain.model;

import crypto.stream.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.data.ModelCreator;



public final class City implements Parcelable {
    public static final Parcelable.Creator<City> CREATOR = new ModelCreator(0);
    public final String cityName;
    public final long id;
    public final double latitude;
    public final double longitude;
    /**
     * May be null when the city has no server id. equals, hashCode and writeToParcel each handle
     * that case.
     */
    public final Long serverId;
    public final float usagePercentage;

    /**
     * cityName must not be null, because hashCode calls cityName.hashCode() without a check.
     * serverId may be null.
     */
    public City(long id, String cityName, double latitude, double longitude, float usagePercentage, Long serverId) {
        Intrinsics.k(cityName, "cityName");
        this.id = id;
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.usagePercentage = usagePercentage;
        this.serverId = serverId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Coordinates and usage are compared with Double.compare and Float.compare rather than ==, so
     * a NaN equals another NaN, and 0.0 and -0.0 count as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        City city = (City)obj;
        if (this.id != city.id) {
            return false;
        }
        if (!Intrinsics.b(this.cityName, city.cityName)) {
            return false;
        }
        if (Double.compare(this.latitude, city.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, city.longitude) != 0) {
            return false;
        }
        if (Float.compare(this.usagePercentage, city.usagePercentage) != 0) {
            return false;
        }
        return Intrinsics.b(this.serverId, city.serverId);
    }

    /**
     * Each long is folded to an int by XOR-ing its high and low 32 bits. For example, an id of
     * 0x100000001 folds to 1 ^ 1 = 0. Each step multiplies the running sum by 31 before adding the
     * next field, and a null serverId adds 0.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int hash = ((((int)(id ^ (id >>> 0x20))) * 0x1F) + this.cityName.hashCode()) * 0x1F;
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        int result = ((((hash + (int)(latitudeBits ^ (latitudeBits >>> 0x20))) * 0x1F
                + (int)(longitudeBits >>> 0x20 ^ longitudeBits)) * 0x1F) + Float.floatToIntBits(this.usagePercentage)) * 0x1F;
        Long serverId = this.serverId;
        return result + (serverId == null ? 0 : serverId.hashCode());
    }

    @Override
    public final String toString() {
        long id = this.id;
        String cityName = this.cityName;
        double latitude = this.latitude;
        double longitude = this.longitude;
        float usagePercentage = this.usagePercentage;
        Long serverId = this.serverId;
        StringBuilder builder = new StringBuilder("City(id=");
        builder.append(id);
        builder.append(", cityName=");
        builder.append(cityName);
        builder.append(", latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", usagePercentage=");
        builder.append(usagePercentage);
        builder.append(", serverId=");
        builder.append(serverId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes id, name, latitude, longitude and usage in that order, then the optional server id.
     * With a serverId of 42, the tail is int 1 followed by long 42. With null, the tail is only
     * int 0.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.k(out, "out");
        out.writeLong(this.id);
        out.writeString(this.cityName);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeFloat(this.usagePercentage);
        Long serverId = this.serverId;
        // A leading flag marks whether the server id is present.
        if (serverId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(serverId.longValue());
        }
    }
}
