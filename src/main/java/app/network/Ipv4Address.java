/*
 * Holds an IPv4 address with a prefix length, can derive the prefix from a dotted subnet mask,
 * clears host bits from the address, and prints address/prefix when format is 1.
 */
package app.network;

import java.util.Locale;

public final class Ipv4Address {
    public final int format;
    public String address;
    public int prefixLength;
    // format 1: toString gives "address/prefixLength"; any other format keeps the default toString

    public Ipv4Address(String address, int prefixLength) {
        this.format = 1;
        this.address = address;
        this.prefixLength = prefixLength;
    }

    public Ipv4Address(int prefixLength, String address) {
        this.format = 0;
        this.address = address;
        this.prefixLength = prefixLength;
    }

    public Ipv4Address(String address, String subnetMask) {
        this.format = 1;
        this.address = address;
        // Bit 32 is set so that the loop also ends for an all-zero mask
        long subnetMaskLong = parseAddress(subnetMask) + 4294967296L;
        int hostBits = 0;
        while ((1 & subnetMaskLong) == 0) {
            hostBits++;
            subnetMaskLong >>= 1;
        }
        // A contiguous mask leaves only one bits once its trailing zeros are shifted out
        this.prefixLength = subnetMaskLong == 8589934591L >> hostBits ? 32 - hostBits : 32;
    }

    /**
     * Needs at least four dot-separated decimal parts: fewer throws
     * ArrayIndexOutOfBoundsException, non-numbers throw NumberFormatException, and extra parts are
     * ignored.
     */
    public static long parseAddress(String ipv4Address) {
        String[] split = ipv4Address.split("\\.");
        return 0L + (Long.parseLong(split[0]) << 24) + (Integer.parseInt(split[1]) << 16) + (Integer.parseInt(split[2]) << 8) + Integer.parseInt(split[3]);
    }

    public final boolean normalizeToNetwork() {
        long parseAddress = parseAddress(this.address);
        long knockoutLastNAddressBits = (4294967295L << (32 - this.prefixLength)) & parseAddress;
        if (knockoutLastNAddressBits == parseAddress) {
            // Returns false and leaves address untouched when it already has no host bits set.
            return false;
        }
        this.address = String.format(Locale.US, "%d.%d.%d.%d", (knockoutLastNAddressBits & ~16777215L) >> 24, (knockoutLastNAddressBits & 16711680) >> 16, (knockoutLastNAddressBits & 65280) >> 8, knockoutLastNAddressBits & 255);
        return true;
    }

    @Override
    public final String toString() {
        if (this.format != 1) {
            return super.toString();
        }
        return String.format(Locale.ENGLISH, "%s/%d", this.address, this.prefixLength);
    }
}
