/*
 * Parcelable.Creator shared by several model types, where the constructor's int picks the type: 0
 * City, 1 ForceUpdateData, 2 Location, 3 Protocol, 4 TunnelConfig, 5 ProxyInfo, any other
 * ServerInfo. createFromParcel and newArray switch on the same value, so both have to change
 * together.
 */
package app.vpn.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavio.domain.model.City;
import com.brisavio.domain.model.ForceUpdateData;
import com.brisavio.domain.model.Location;

import java.util.ArrayList;

import crypto.stream.m_2;
import vpnstatus.Protocol;
import vpn.ProxyInfo;
import vpn.ServerInfo;
import vpn.TunnelConfig;

public final class ModelCreator implements Parcelable.Creator {
    // Selects which model type this creator reads and allocates.
    public final int type;

    public ModelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        switch (type) {
            case 0:
                m_2.k(parcel, "parcel");
                // Reads follow the order the values were written: long, string, two doubles,
                // float, then an int flag where 0 means a null last value and any other value is
                // followed by a long.
                return new City(parcel.readLong(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readFloat(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 1:
                m_2.k(parcel, "parcel");
                // The two trailing ints become booleans, where any nonzero value means true.
                return new com.brisavio.domain.model.ForceUpdateData(parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 2:
                m_2.k(parcel, "parcel");
                long id = parcel.readLong();
                String name = parcel.readString();
                // Cities arrive as a count and then that many City records; a count of 0 gives an
                // empty list and a negative one makes ArrayList throw IllegalArgumentException.
                int cityCount = parcel.readInt();
                ArrayList cities = new ArrayList(cityCount);
                for (int i = 0; i != cityCount; ++i) {
                    cities.add(City.CREATOR.createFromParcel(parcel));
                }

                return new Location(id, name, cities, parcel.readString(), parcel.readDouble(), parcel.readDouble(), NodeType.valueOf(parcel.readString()));
            case 3:
                // Protocol is stored by ordinal, so an out-of-range int throws
                // ArrayIndexOutOfBoundsException.
                return Protocol.values()[parcel.readInt()];
            case 4:
                return new TunnelConfig(parcel);
            case 5:
                return new ProxyInfo(parcel);
            default:
                return new ServerInfo(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new City[size];
            case 1:
                return new ForceUpdateData[size];
            case 2:
                return new Location[size];
            case 3:
                return new Protocol[size];
            case 4:
                return new TunnelConfig[size];
            case 5:
                return new ProxyInfo[size];
            default:
                return new ServerInfo[size];
        }
    }
}
