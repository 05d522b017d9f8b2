/*
 * Thin alias: Moshi's JsonWriter under its R8 name and member names, handing
 * each call on to the real writer (which can't be extended outside Moshi).
 */
package ga;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class q_2 {
    public final JsonWriter writer;

    public q_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void d() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw n_2.rethrow(e);
        }
    }

    public void i(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw n_2.rethrow(e);
        }
    }

    public void h() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw n_2.rethrow(e);
        }
    }

    public void S(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw n_2.rethrow(e);
        }
    }
}
