/*
 * Reads and writes OpenVPNData as a flat JSON object with Moshi. It uses one adapter each for
 * strings, for the list of strings and for nullable integers, all built once in the constructor.
 * fromJson collects values into locals keyed by each name's position in options, skips unknown
 * names, and builds the object after endObject without requiring any key. toJson writes all 24
 * keys in the constructor's order.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import text.ConnectVpnContinuation;

import java.io.IOException;

import java.util.List;

import com.squareup.moshi.Types;

import crypto.stream.Intrinsics;

import kotlincollections.EmptySet;

public final class OpenVPNDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter listOfStringAdapter;
    public final JsonAdapter nullableIntAdapter;
    /**
     * Each name's position is its case number in fromJson, from 0 for dev to 23 for solar_connect;
     * adding, removing or reordering a name here shifts every later case, so the switch must
     * change along with it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("dev", "proto", "remote", "remote-random", "cipher", "auth", "auth-nocache", "tls-version-min", "tls-cipher", "resolv-retry", "remote-cert-tls", "nobind", "persist-key", "mute-replay-warnings", "verb", "reneg-sec", "ca", "cert", "key", "tls-crypt", "requestId", "dhcp-option", "pull-filter", "solar_connect");
    public final JsonAdapter stringAdapter;

    public OpenVPNDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Moshi's lookup takes the type, an empty annotation set and a property name for its
        // messages; this string adapter is shared by all 21 string fields.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "dev");
        // Types.newParameterizedType builds the List<String> type, so Moshi supplies a list
        // adapter whose elements are read as strings.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "remote");
        // Boxed Integer, so a JSON null can be held; this one adapter serves both reneg-sec and
        // solar_connect.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "renegSec");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts at null, and a key that never appears leaves its field null in the
        // result, so an empty object {} still yields an instance with every field null.
        String dev = null;
        String proto = null;
        List remote = null;
        String remoteRandom = null;
        String cipher = null;
        String auth = null;
        String authNocache = null;
        String tlsVersionMin = null;
        String tlsCipher = null;
        String resolvRetry = null;
        String remoteCertTls = null;
        String noBind = null;
        String persistKey = null;
        String muteReplayWarnings = null;
        String verb = null;
        Integer renegSec = null;
        String ca = null;
        String certificate = null;
        String privateRsaKey = null;
        String tlsCrypt = null;
        String requestId = null;
        String dhcpOption = null;
        String pullFilter = null;
        Integer solarConnect = null;
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its position, or -1
            // when the name is not listed.
            int index = reader.selectName(this.options);
            // Both adapters are reloaded into locals on every pass; they are final fields, so
            // these are the same instances each time.
            JsonAdapter jsonAdapter = this.nullableIntAdapter;
            JsonAdapter textAdapter = this.stringAdapter;
            // The switch has no default case; selectName returns at most 23 here because options
            // holds 24 names.
            switch (index) {
                // Unknown names are skipped along with their values, so extra keys do not fail the
                // read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    // No null check follows any read, unlike adapters with required properties; a
                    // repeated key overwrites the earlier value.
                    dev = (String) textAdapter.fromJson(reader);
                    continue;
                case 1:
                    proto = (String) textAdapter.fromJson(reader);
                    continue;
                case 2:
                    remote = (List) this.listOfStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    remoteRandom = (String) textAdapter.fromJson(reader);
                    continue;
                case 4:
                    cipher = (String) textAdapter.fromJson(reader);
                    continue;
                case 5:
                    auth = (String) textAdapter.fromJson(reader);
                    continue;
                case 6:
                    authNocache = (String) textAdapter.fromJson(reader);
                    continue;
                case 7:
                    tlsVersionMin = (String) textAdapter.fromJson(reader);
                    continue;
                case 8:
                    tlsCipher = (String) textAdapter.fromJson(reader);
                    continue;
                case 9:
                    resolvRetry = (String) textAdapter.fromJson(reader);
                    continue;
                case 10:
                    remoteCertTls = (String) textAdapter.fromJson(reader);
                    continue;
                case 11:
                    noBind = (String) textAdapter.fromJson(reader);
                    continue;
                case 12:
                    persistKey = (String) textAdapter.fromJson(reader);
                    continue;
                case 13:
                    muteReplayWarnings = (String) textAdapter.fromJson(reader);
                    continue;
                case 14:
                    verb = (String) textAdapter.fromJson(reader);
                    continue;
                case 15:
                    // reneg-sec and solar_connect go through the Integer adapter, so a value there
                    // that is not an integer makes that adapter fail the read.
                    renegSec = (Integer) jsonAdapter.fromJson(reader);
                    continue;
                case 16:
                    ca = (String) textAdapter.fromJson(reader);
                    continue;
                case 17:
                    certificate = (String) textAdapter.fromJson(reader);
                    continue;
                case 18:
                    privateRsaKey = (String) textAdapter.fromJson(reader);
                    continue;
                case 19:
                    tlsCrypt = (String) textAdapter.fromJson(reader);
                    continue;
                case 20:
                    requestId = (String) textAdapter.fromJson(reader);
                    continue;
                case 21:
                    dhcpOption = (String) textAdapter.fromJson(reader);
                    continue;
                case 22:
                    pullFilter = (String) textAdapter.fromJson(reader);
                    continue;
                case 23:
                    solarConnect = (Integer) jsonAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Arguments must follow the constructor's order, which differs from the order in which
        // OpenVPNData declares its fields.
        return new OpenVPNData(dev, proto, remote, remoteRandom, cipher, auth, authNocache, tlsVersionMin, tlsCipher, resolvRetry, remoteCertTls, noBind, persistKey, muteReplayWarnings, verb, renegSec, ca, certificate, privateRsaKey, tlsCrypt, requestId, dhcpOption, pullFilter, solarConnect);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OpenVPNData openVPNData = (OpenVPNData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before beginObject, so nothing is written for it.
        if (openVPNData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("dev");
        // This string adapter writes every string field; remote and the two integers use their own
        // adapters in between.
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, openVPNData.dev);
        writer.name("proto");
        jsonAdapter.toJson(writer, openVPNData.proto);
        writer.name("remote");
        // remote is written through the list adapter even when null; how a null comes out depends
        // on that adapter and the writer.
        this.listOfStringAdapter.toJson(writer, openVPNData.remote);
        writer.name("remote-random");
        jsonAdapter.toJson(writer, openVPNData.remoteRandom);
        writer.name("cipher");
        jsonAdapter.toJson(writer, openVPNData.cipher);
        writer.name("auth");
        jsonAdapter.toJson(writer, openVPNData.auth);
        writer.name("auth-nocache");
        jsonAdapter.toJson(writer, openVPNData.authNocache);
        writer.name("tls-version-min");
        jsonAdapter.toJson(writer, openVPNData.tlsVersionMin);
        writer.name("tls-cipher");
        jsonAdapter.toJson(writer, openVPNData.tlsCipher);
        writer.name("resolv-retry");
        jsonAdapter.toJson(writer, openVPNData.resolvRetry);
        writer.name("remote-cert-tls");
        jsonAdapter.toJson(writer, openVPNData.remoteCertTls);
        writer.name("nobind");
        jsonAdapter.toJson(writer, openVPNData.noBind);
        writer.name("persist-key");
        jsonAdapter.toJson(writer, openVPNData.persistKey);
        writer.name("mute-replay-warnings");
        jsonAdapter.toJson(writer, openVPNData.muteReplayWarnings);
        writer.name("verb");
        jsonAdapter.toJson(writer, openVPNData.verb);
        writer.name("reneg-sec");
        // Key names are written literally here and must match the names in options, so that
        // fromJson restores each field on a round trip.
        JsonAdapter integerAdapter = this.nullableIntAdapter;
        integerAdapter.toJson(writer, openVPNData.renegSec);
        writer.name("ca");
        jsonAdapter.toJson(writer, openVPNData.ca);
        writer.name("cert");
        jsonAdapter.toJson(writer, openVPNData.certificate);
        writer.name("key");
        jsonAdapter.toJson(writer, openVPNData.privateRsaKey);
        writer.name("tls-crypt");
        jsonAdapter.toJson(writer, openVPNData.tlsCrypt);
        writer.name("requestId");
        jsonAdapter.toJson(writer, openVPNData.requestId);
        writer.name("dhcp-option");
        jsonAdapter.toJson(writer, openVPNData.dhcpOption);
        writer.name("pull-filter");
        jsonAdapter.toJson(writer, openVPNData.pullFilter);
        writer.name("solar_connect");
        integerAdapter.toJson(writer, openVPNData.solarConnect);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ConnectVpnContinuation.buildString(33, "GeneratedJsonAdapter(OpenVPNData)", "toString(...)");
    }
}
