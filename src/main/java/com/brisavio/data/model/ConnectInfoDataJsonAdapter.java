/*
 * Converts ConnectInfoData to and from a JSON object with eight keys, sharing one Long, one String
 * and one boolean adapter among all fields of each type. a fills a local per key and records in an
 * int mask which of the last three keys were read. It then calls either the public constructor or
 * a reflectively found one that also takes the mask. f writes all eight keys in options order.
 */
package com.brisavio.data.model;

import ga.k_2;
import ga.n_2;
import ga.q_2;
import ga.z_2;
import com.squareup.moshi.Moshi;

import ha.e_2;

import j.h_2;

import app.di.d_2;

import java.lang.reflect.Constructor;

import crypto.stream.m_2;

import za.r_2;

public final class ConnectInfoDataJsonAdapter extends k_2 {

    public final k_2 longAdapter;
    public final k_2 stringAdapter;
    public final k_2 booleanAdapter;
    public final d_2 options;
    /**
     * Cached on first use by a; if two threads miss at once, each looks the constructor up and
     * stores it, and later calls reuse whichever reference was stored.
     */
    public volatile Constructor<ConnectInfoData> constructorRef;

    public ConnectInfoDataJsonAdapter(final z_2 moshi) {
        m_2.k(moshi, "moshi");
        this.options = d_2.b("countryId", "cityId", "countryName", "flag", "cityName", "entry_country_id", "server_id", "is_fastest_server");
        final k_2 countryIdAdapter = moshi.c(Long.class, r_2.a, "countryId");
        this.longAdapter = countryIdAdapter;
        final k_2 countryNameAdapter = moshi.c(String.class, r_2.a, "countryName");
        this.stringAdapter = countryNameAdapter;
        final k_2 fastestServerAdapter = moshi.c(Boolean.TYPE, r_2.a, "isFastestServer");
        this.booleanAdapter = fastestServerAdapter;
    }

    /** Moshi finds the adapter through this constructor. */
    public ConnectInfoDataJsonAdapter(Moshi moshi) {
        this(new z_2(moshi));
    }

    @Override
    public ConnectInfoData a(final n_2 reader) {
        try {
            m_2.k(reader, "reader");
            // Default for isFastestServer when "is_fastest_server" is absent; its mask bit then
            // stays set, so the reflective path receives false along with that bit.
            final Boolean falseValue = false;
            reader.d();
            // Every bit starts set; the bit of an optional field is cleared once it has been read.
            int mask = -1;
            Long countryId = null;
            Long cityId = null;
            String countryName = null;
            String flag = null;
            String cityName = null;
            Long entryCountryId = null;
            Long serverId = null;
            Boolean isFastestServer = falseValue;
            while (true) {
                while (reader.p()) {
                    switch (reader.f0(this.options)) {
                        case -1: {
                            reader.g0();
                            reader.h0();
                            continue;
                        }
                        case 0: {
                            countryId = (Long)this.longAdapter.a(reader);
                            continue;
                        }
                        case 1: {
                            cityId = (Long)this.longAdapter.a(reader);
                            continue;
                        }
                        case 2: {
                            countryName = (String)this.stringAdapter.a(reader);
                            continue;
                        }
                        case 3: {
                            flag = (String)this.stringAdapter.a(reader);
                            continue;
                        }
                        case 4: {
                            cityName = (String)this.stringAdapter.a(reader);
                            continue;
                        }
                        case 5: {
                            entryCountryId = (Long)this.longAdapter.a(reader);
                            // -33 has every bit set except 32, so this clears bit 5, the bit for
                            // key index 5; -65 and -129 below clear bits 6 and 7 the same way.
                            mask &= -33;
                            continue;
                        }
                        case 6: {
                            serverId = (Long)this.longAdapter.a(reader);
                            mask &= -65;
                            continue;
                        }
                        case 7: {
                            isFastestServer = (Boolean)this.booleanAdapter.a(reader);
                            // A present key that reads as null throws, so isFastestServer is never
                            // null when it reaches either constructor.
                            if (isFastestServer == null) {
                                throw e_2.j("isFastestServer", "is_fastest_server", reader);
                            }
                            mask &= -129;
                            continue;
                        }
                    }
                }
                reader.i();
                ConnectInfoData instance;
                // All three optional fields were read, so the primary constructor can be used.
                if (mask == -225) {
                    instance = new ConnectInfoData(countryId, cityId, countryName, flag, cityName, entryCountryId, serverId, isFastestServer);
                }
                else {
                    Constructor<ConnectInfoData> constructorRef;
                    if ((constructorRef = this.constructorRef) == null) {
                        // The lookup takes the eight field types followed by an int for the mask
                        // and a final parameter of type e_2.c, which matches the null passed last
                        // in newInstance.
                        constructorRef = ConnectInfoData.class.getDeclaredConstructor(Long.class, Long.class, String.class, String.class, String.class, Long.class, Long.class, Boolean.TYPE, Integer.TYPE, e_2.c);
                        this.constructorRef = constructorRef;
                    }
                    // Absent fields are passed as null or false here, and the set mask bits mark
                    // which of the last three keys were not read.
                    instance = constructorRef.newInstance(countryId, cityId, countryName, flag, cityName, entryCountryId, serverId, isFastestServer, mask, null);
                }
                m_2.j(instance, "newInstance(...)");
                return instance;
            }
        } catch (Throwable throwable) {
            // Every Throwable, including reflection exceptions and the one thrown for a null
            // is_fastest_server, leaves the method as the same object, unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void f(final q_2 writer, final Object object) {
        final ConnectInfoData value = (ConnectInfoData) object;
        m_2.k(writer, "writer");
        if (value != null) {
            writer.d();
            writer.i("countryId");
            this.longAdapter.f(writer, value.countryId);
            writer.i("cityId");
            this.longAdapter.f(writer, value.cityId);
            writer.i("countryName");
            this.stringAdapter.f(writer, value.countryName);
            writer.i("flag");
            this.stringAdapter.f(writer, value.flag);
            writer.i("cityName");
            this.stringAdapter.f(writer, value.cityName);
            writer.i("entry_country_id");
            this.longAdapter.f(writer, value.entryCountryId);
            writer.i("server_id");
            this.longAdapter.f(writer, value.serverId);
            writer.i("is_fastest_server");
            this.booleanAdapter.f(writer, value.isFastestServer);
            writer.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return h_2.d(37, "GeneratedJsonAdapter(ConnectInfoData)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to the type variable is unchecked at run time, so the original object is thrown
        // whatever its type; the return type exists so callers can write throw.
        throw (T) thrown;
    }
}
