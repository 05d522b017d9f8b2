/*
 * Reads and writes LatestVersionResult as a JSON object with Moshi. The key table and two shared
 * delegate adapters, one for String and one for Integer, are set up once in the constructor and
 * reused by every call. fromJson walks the keys of the incoming object, routes each one by its
 * position in the table and constructs the result when the object closes. toJson emits the ten
 * keys in the same fixed order.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import crypto.stream.Intrinsics;

import collections.EmptySet;

public final class LatestVersionResultJsonAdapter extends JsonAdapter {
    /**
     * Serves forceUpdate, id, platformId, releasedAt and versionCode.
     */
    public final JsonAdapter integerAdapter;
    /**
     * The indexes 0 to 9 here are the switch labels in fromJson; the two have to change together.
     */
    public final JsonReader.Options options;
    /**
     * Serves changeLog and the other four text fields, since change_log is a String in this model.
     */
    public final JsonAdapter stringAdapter;

    public LatestVersionResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("change_log", "force_update", "id", "language", "platform_id", "released_at", "url_download", "url_update", "version_code", "version_name");
        // "changeLog" is only the field name that Moshi uses in error messages; the same adapter
        // instance is also used for language, urlDownload, urlUpdate and versionName.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "changeLog");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "forceUpdate");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LatestVersionResult)";
    }

    /**
     * Each field starts as null and is overwritten every time its key is seen, so duplicate keys
     * resolve to the last value and missing keys stay null.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Rejects input whose next token is not the start of an object before any local is
        // touched.
        reader.beginObject();
        String str = null;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        Integer num3 = null;
        Integer num4 = null;
        String str3 = null;
        String str4 = null;
        Integer num5 = null;
        String str5 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A name that is not in options is left unconsumed by selectName, so skipName and
                // then skipValue discard the whole unknown pair.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    num = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 2:
                    num2 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 3:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    num3 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 5:
                    num4 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 6:
                    str3 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    str4 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    num5 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 9:
                    str5 = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace; without this call the reader would still be positioned
        // inside the object.
        reader.endObject();
        return new LatestVersionResult(str, num, num2, str2, num3, num4, str3, str4, num5, str5);
    }

    /**
     * Writes every one of the ten keys, null fields included, in the same order as the options
     * table.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LatestVersionResult latestVersionResult = (LatestVersionResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses a null record instead of writing a JSON null; nullSafe() is needed for that
        // case.
        if (latestVersionResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("change_log");
        this.stringAdapter.toJson(writer, latestVersionResult.changeLog);
        writer.name("force_update");
        this.integerAdapter.toJson(writer, latestVersionResult.forceUpdate);
        writer.name("id");
        this.integerAdapter.toJson(writer, latestVersionResult.id);
        writer.name("language");
        this.stringAdapter.toJson(writer, latestVersionResult.language);
        writer.name("platform_id");
        this.integerAdapter.toJson(writer, latestVersionResult.platformId);
        writer.name("released_at");
        this.integerAdapter.toJson(writer, latestVersionResult.releasedAt);
        writer.name("url_download");
        this.stringAdapter.toJson(writer, latestVersionResult.urlDownload);
        writer.name("url_update");
        this.stringAdapter.toJson(writer, latestVersionResult.urlUpdate);
        writer.name("version_code");
        this.integerAdapter.toJson(writer, latestVersionResult.versionCode);
        writer.name("version_name");
        this.stringAdapter.toJson(writer, latestVersionResult.versionName);
        writer.endObject();
    }
}
