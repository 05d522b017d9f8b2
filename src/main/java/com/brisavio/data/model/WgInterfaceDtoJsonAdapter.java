/*
 * Parses and writes WgInterfaceDto as a JSON object with the keys PrivateKey, Address and DNS, all
 * through one shared String adapter. Reading is strict: a key whose value is JSON null fails at
 * once through Util.unexpectedNull, a key still absent at the end of the object fails through
 * Util.missingProperty, and unknown keys are skipped. The constructor is called only after all
 * three values are known to be non-null, so its own checks never fire on this path.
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

public final class WgInterfaceDtoJsonAdapter extends JsonAdapter<WgInterfaceDto> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public WgInterfaceDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order is 0 PrivateKey, 1 Address, 2 DNS, which the nested branches in fromJson
        // follow.
        this.options = JsonReader.Options.of("PrivateKey", "Address", "DNS");
        // All three keys share this one String adapter, fetched under the first property's name.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "privateKey");
    }

    @Override
    public String toString() {
        // 36 is the exact result length: 21 for the prefix, 14 for the class name and 1 for the
        // bracket.
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("WgInterfaceDto");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public WgInterfaceDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String privateKey = null;
        String address = null;
        String dns = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            String dnsValue = this.stringAdapter.fromJson(reader);
                            // A JSON null is rejected here instead of being stored, so a null
                            // local after the loop can only mean the key never appeared.
                            if (dnsValue == null) {
                                throw Util.unexpectedNull("dns", "DNS", reader);
                            }
                            dns = dnsValue;
                        }
                    } else {
                        // When a key repeats, each occurrence is read and checked, and the last
                        // one wins.
                        String addressValue = this.stringAdapter.fromJson(reader);
                        if (addressValue == null) {
                            throw Util.unexpectedNull("address", "Address", reader);
                        }
                        address = addressValue;
                    }
                } else {
                    String privateKeyValue = this.stringAdapter.fromJson(reader);
                    if (privateKeyValue == null) {
                        throw Util.unexpectedNull("privateKey", "PrivateKey", reader);
                    }
                    privateKey = privateKeyValue;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key checks run in the order PrivateKey, Address, DNS, so an input of
        // {"Address":"a","DNS":"d"} fails here naming privateKey, and an empty object also reports
        // privateKey.
        if (privateKey == null) {
            throw Util.missingProperty("privateKey", "PrivateKey", reader);
        }
        if (address == null) {
            throw Util.missingProperty("address", "Address", reader);
        }
        if (dns != null) {
            return new WgInterfaceDto(privateKey, address, dns);
        }
        // This is reached only when PrivateKey and Address were found but DNS never appeared.
        throw Util.missingProperty("dns", "DNS", reader);
    }

    @Override
    public void toJson(JsonWriter writer, WgInterfaceDto wgInterfaceDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (wgInterfaceDto != null) {
            // The keys are written in the same order as options, and the values are never null
            // because the model forbids it.
            writer.beginObject();
            writer.name("PrivateKey");
            this.stringAdapter.toJson(writer, wgInterfaceDto.privateKey);
            writer.name("Address");
            this.stringAdapter.toJson(writer, wgInterfaceDto.address);
            writer.name("DNS");
            this.stringAdapter.toJson(writer, wgInterfaceDto.dns);
            writer.endObject();
            return;
        }
        // A null object throws instead of producing JSON null; wrapping this adapter with
        // nullSafe() is the way to accept null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
