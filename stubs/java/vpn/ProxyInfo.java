/* Stand-in for a parcelable of the OpenVPN engine (the engine isn't served); it keeps no fields. */
package vpn;

import android.os.Parcel;

public final class ProxyInfo {
    public ProxyInfo(Parcel parcel) {
    }
}
