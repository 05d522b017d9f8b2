/*
 * Thin alias: Moshi's JsonReader under its R8 name and member names, handing
 * each call on to the real reader. JsonReader can't be extended outside Moshi, so this wraps it;
 * an IOException passes through unchanged, as it did in the R8 build.
 */
package ga;

import app.di.d_2;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class n_2 {
    public final JsonReader reader;

    public n_2(JsonReader reader) {
        this.reader = reader;
    }

    /** Throws the checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public void d() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public boolean p() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public int f0(d_2 options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void g0() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void h0() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void i() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public String U() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
}
