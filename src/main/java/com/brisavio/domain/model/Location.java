/*
 * Describes a country-level entry as a Parcelable value: an id, a name, its list of City objects,
 * a flag icon, coordinates and a NodeType tag. copyAsFastest derives an entry tagged TYPE_FASTEST
 * from an existing one. equals, hashCode and toString cover all seven fields. writeToParcel nests
 * each city through City.writeToParcel, so the city layout is part of this layout.
 */
package com.brisavio.domain.model;

import crypto.stream.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.data.ModelCreator;
import app.vpn.data.NodeType;


import java.util.Iterator;
import java.util.List;


public final class Location implements Parcelable {
    public static final Parcelable.Creator<Location> CREATOR = new ModelCreator(2);
    public final List<City> cities;
    public final String flagIcon;
    public final long id;
    public final double latitude;
    public final double longitude;
    public final String name;
    /**
     * This is the only non-final field, yet equals and hashCode both use it. Changing it while the
     * object sits in a HashSet or serves as a HashMap key leaves that entry under its old hash.
     */
    public NodeType itemType;

    /**
     * name, flagIcon and itemType go through Intrinsics.k, but cities does not. cities must still
     * be non-null, because hashCode and writeToParcel both call methods on it.
     */
    public Location(long id, String name, List<City> cities, String flagIcon, double latitude, double longitude, NodeType itemType) {
        Intrinsics.k(name, "name");
        Intrinsics.k(flagIcon, "flagIcon");
        Intrinsics.k(itemType, "itemType");
        this.id = id;
        this.name = name;
        this.cities = cities;
        this.flagIcon = flagIcon;
        this.latitude = latitude;
        this.longitude = longitude;
        this.itemType = itemType;
    }

    /**
     * Returns a copy of the given location marked as the fastest entry.
     */
    public static Location copyAsFastest(Location location) {
        // Only itemType changes. The new object receives the same cities list instance, so adding
        // to or removing from that list shows in both locations.
        NodeType itemType = NodeType.TYPE_FASTEST;
        long id = location.id;
        double latitude = location.latitude;
        double longitude = location.longitude;
        String name = location.name;
        Intrinsics.k(name, "name");
        List<City> cities = location.cities;
        Intrinsics.k(cities, "cities");
        String flagIcon = location.flagIcon;
        Intrinsics.k(flagIcon, "flagIcon");
        return new Location(id, name, cities, flagIcon, latitude, longitude, itemType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location location = (Location)obj;
        if (this.id != location.id) {
            return false;
        }
        if (!Intrinsics.b(this.name, location.name)) {
            return false;
        }
        if (!Intrinsics.b(this.cities, location.cities)) {
            return false;
        }
        if (!Intrinsics.b(this.flagIcon, location.flagIcon)) {
            return false;
        }
        if (Double.compare(this.latitude, location.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, location.longitude) != 0) {
            return false;
        }
        return this.itemType == location.itemType;
    }

    /**
     * Follows the same multiply-by-31 chain as City. cities.hashCode() draws on each
     * City.hashCode(), so two locations with equal city lists hash alike. itemType enters last,
     * through the enum's identity hash.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int nameHash = (((int)(id ^ (id >>> 0x20))) * 0x1F + this.name.hashCode()) * 0x1F;
        int flagIconHash = (((nameHash + this.cities.hashCode()) * 0x1F) + this.flagIcon.hashCode()) * 0x1F;
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        int hash = (flagIconHash + ((int)(latitudeBits ^ (latitudeBits >>> 0x20)))) * 0x1F;
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        return this.itemType.hashCode() + ((hash + ((int)(longitudeBits ^ (longitudeBits >>> 0x20)))) * 0x1F);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        List<City> cities = this.cities;
        String flagIcon = this.flagIcon;
        double latitude = this.latitude;
        double longitude = this.longitude;
        NodeType itemType = this.itemType;
        StringBuilder builder = new StringBuilder("Location(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", cities=");
        builder.append(cities);
        builder.append(", flagIcon=");
        builder.append(flagIcon);
        builder.append(", latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", itemType=");
        builder.append(itemType);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes id and name, then the city count, then each city's full record back to back. With two
     * cities, the int 2 is followed by two City layouts, each ending in its server-id flag.
     * flagIcon, the coordinates and itemType come after the cities.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.k(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        List<City> cities = this.cities;
        out.writeInt(cities.size());
        Iterator<City> iterator = cities.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }
        out.writeString(this.flagIcon);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        // The enum is stored by constant name, so a reader must map the name back to a NodeType.
        // Renaming a constant changes what is written.
        out.writeString(this.itemType.name());
    }
}
