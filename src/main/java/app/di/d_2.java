/*
 * Thin alias: Moshi's JsonReader.Options under its R8 name; b is
 * Options.of. Options is final, so this holds one.
 */
package app.di;

import com.squareup.moshi.JsonReader;

public final class d_2 {
    public final JsonReader.Options options;

    private d_2(JsonReader.Options options) {
        this.options = options;
    }

    public static d_2 b(String... names) {
        return new d_2(JsonReader.Options.of(names));
    }
}
