/*
 * Converts LatestVersionRemote to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter for each distinct field type and builds the key table. fromJson matches each
 * incoming key against that table, passes its value to the right delegate and builds the record
 * once the object closes. toJson writes the ten keys back in a fixed order through the same
 * delegates. Keys that are absent stay null, and keys that are not in the table are skipped.
 */
package com.brisavio.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import crypto.stream.Intrinsics;

import collections.EmptySet;

public final class LatestVersionRemoteJsonAdapter extends JsonAdapter {
    /**
     * The positions 0 to 9 of these names are the case labels in fromJson, so reordering the names
     * without renumbering the switch would put values into the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter changeLogAdapter;
    /**
     * One instance is shared by all five Integer fields; it is looked up once here and reused for
     * every read and write.
     */
    public final JsonAdapter integerAdapter;
    public final JsonAdapter stringAdapter;

    public LatestVersionRemoteJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("change_log", "force_update", "id", "language", "platform_id", "released_at", "url_download", "url_update", "version_code", "version_name");
        // The last argument is a field name that Moshi uses only in error messages.
        // EmptySet.INSTANCE is passed as the set of qualifier annotations.
        this.changeLogAdapter = moshi.adapter(UpdateVersionInfo.class, EmptySet.INSTANCE, "changeLog");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "forceUpdate");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "language");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LatestVersionRemote)";
    }

    /**
     * Reads a single JSON object. A key that appears twice keeps its last value, because each case
     * simply reassigns its local variable. JSON nulls and type mismatches are handled by the
     * delegate adapters, not by this method.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens an object, so an array or a bare value is rejected
        // before any field is read.
        reader.beginObject();
        UpdateVersionInfo updateVersionInfo = null;
        Integer num = null;
        Integer num2 = null;
        String str = null;
        Integer num3 = null;
        Integer num4 = null;
        String str2 = null;
        String str3 = null;
        Integer num5 = null;
        String str4 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 without consuming the name when that name is not in
                // options, so both skipName and skipValue must run before the next key can be
                // read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    updateVersionInfo = (UpdateVersionInfo) this.changeLogAdapter.fromJson(reader);
                    break;
                case 1:
                    num = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 2:
                    num2 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 3:
                    str = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    num3 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 5:
                    num4 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 6:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    str3 = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    num5 = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 9:
                    str4 = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace; the loop exits only once hasNext reports that no names
        // remain.
        reader.endObject();
        // Keys that never appeared are passed as null, so the record can have any subset of its
        // fields set.
        return new LatestVersionRemote(updateVersionInfo, num, num2, str, num3, num4, str2, str3, num5, str4);
    }

    /**
     * Writes all ten names, null fields included, and leaves it to each delegate and the writer to
     * decide how a null value is emitted.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LatestVersionRemote latestVersionRemote = (LatestVersionRemote) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record is refused rather than written as a JSON null; the message points callers
        // to nullSafe() for that case.
        if (latestVersionRemote == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("change_log");
        this.changeLogAdapter.toJson(writer, latestVersionRemote.changeLog);
        writer.name("force_update");
        this.integerAdapter.toJson(writer, latestVersionRemote.forceUpdate);
        writer.name("id");
        this.integerAdapter.toJson(writer, latestVersionRemote.id);
        writer.name("language");
        this.stringAdapter.toJson(writer, latestVersionRemote.language);
        writer.name("platform_id");
        this.integerAdapter.toJson(writer, latestVersionRemote.platformId);
        writer.name("released_at");
        this.integerAdapter.toJson(writer, latestVersionRemote.releasedAt);
        writer.name("url_download");
        this.stringAdapter.toJson(writer, latestVersionRemote.urlDownload);
        writer.name("url_update");
        this.stringAdapter.toJson(writer, latestVersionRemote.urlUpdate);
        writer.name("version_code");
        this.integerAdapter.toJson(writer, latestVersionRemote.versionCode);
        writer.name("version_name");
        this.stringAdapter.toJson(writer, latestVersionRemote.versionName);
        writer.endObject();
    }
}
