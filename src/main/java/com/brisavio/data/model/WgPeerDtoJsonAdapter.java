/*
 * Parses and writes WgPeerDto as a JSON object with four keys, using a shared String adapter for
 * PublicKey, AllowedIPs and Endpoint and an int adapter for PersistentKeepalive. fromJson
 * dispatches on each key's index in options, rejects a JSON null value as soon as it is read,
 * skips unknown keys, and after endObject checks that all four keys appeared before calling the
 * constructor. toJson writes all four keys in fixed order and throws on a null object.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class WgPeerDtoJsonAdapter extends JsonAdapter<WgPeerDto> {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public WgPeerDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order is 0 PublicKey, 1 AllowedIPs, 2 Endpoint, 3 PersistentKeepalive; the
        // nested branches in fromJson depend on it.
        this.options = JsonReader.Options.of("PublicKey", "AllowedIPs", "Endpoint", "PersistentKeepalive");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "publicKey");
        // Integer.TYPE asks for the primitive int adapter, while fromJson still keeps the result
        // in a boxed Integer so that null can mark a key not yet seen.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "persistentKeepAlive");
    }

    @Override
    public String toString() {
        // 31 is the exact result length: 21 for the prefix, 9 for the class name and 1 for the
        // bracket.
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("WgPeerDto");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public WgPeerDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String publicKey = null;
        String allowIps = null;
        String endpoint = null;
        // Boxed so that null means the key is absent; a primitive int here could not tell a
        // missing key from an explicit 0.
        Integer persistentKeepAlive = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                Integer keepAliveValue = this.intAdapter.fromJson(reader);
                                // A JSON null stops parsing here instead of defaulting to 0, which
                                // keeps "missing" and "zero" as separate cases.
                                if (keepAliveValue == null) {
                                    throw Util.unexpectedNull("persistentKeepAlive", "PersistentKeepalive", reader);
                                }
                                persistentKeepAlive = keepAliveValue;
                            }
                        } else {
                            String endpointValue = this.stringAdapter.fromJson(reader);
                            if (endpointValue == null) {
                                // Each string key gets the same treatment: a JSON null fails at
                                // once, and a repeated key keeps its last value.
                                throw Util.unexpectedNull("endpoint", "Endpoint", reader);
                            }
                            endpoint = endpointValue;
                        }
                    } else {
                        String allowIpsValue = this.stringAdapter.fromJson(reader);
                        if (allowIpsValue == null) {
                            throw Util.unexpectedNull("allowIps", "AllowedIPs", reader);
                        }
                        allowIps = allowIpsValue;
                    }
                } else {
                    String publicKeyValue = this.stringAdapter.fromJson(reader);
                    if (publicKeyValue == null) {
                        throw Util.unexpectedNull("publicKey", "PublicKey", reader);
                    }
                    publicKey = publicKeyValue;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key checks run in declaration order, so
        // {"Endpoint":"e","PersistentKeepalive":25} fails here naming publicKey before AllowedIPs
        // is checked.
        if (publicKey == null) {
            throw Util.missingProperty("publicKey", "PublicKey", reader);
        }
        if (allowIps == null) {
            throw Util.missingProperty("allowIps", "AllowedIPs", reader);
        }
        if (endpoint == null) {
            throw Util.missingProperty("endpoint", "Endpoint", reader);
        }
        if (persistentKeepAlive != null) {
            // intValue unboxes only after the null check above, so it cannot throw here.
            return new WgPeerDto(publicKey, allowIps, endpoint, persistentKeepAlive.intValue());
        }
        // This is reached only when the three string keys were present but PersistentKeepalive
        // never appeared.
        throw Util.missingProperty("persistentKeepAlive", "PersistentKeepalive", reader);
    }

    @Override
    public void toJson(JsonWriter writer, WgPeerDto wgPeerDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (wgPeerDto != null) {
            writer.beginObject();
            // The keys are written in options order, so output from toJson parses back through
            // fromJson into an equal object.
            writer.name("PublicKey");
            this.stringAdapter.toJson(writer, wgPeerDto.publicKey);
            writer.name("AllowedIPs");
            this.stringAdapter.toJson(writer, wgPeerDto.allowIps);
            writer.name("Endpoint");
            this.stringAdapter.toJson(writer, wgPeerDto.endpoint);
            writer.name("PersistentKeepalive");
            // The stored int is boxed for the Integer adapter, so this value is never null.
            this.intAdapter.toJson(writer, Integer.valueOf(wgPeerDto.persistentKeepAlive));
            writer.endObject();
            return;
        }
        // A null object throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // is the way to allow null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
