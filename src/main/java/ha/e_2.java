/*
 * Thin alias: Moshi's internal Util under its R8 name: j is unexpectedNull,
 * e is missingProperty, c is DEFAULT_CONSTRUCTOR_MARKER.
 */
package ha;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import ga.n_2;

public final class e_2 {
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private e_2() {
    }

    public static JsonDataException j(String propertyName, String jsonName, n_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }

    public static JsonDataException e(String propertyName, String jsonName, n_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }
}
