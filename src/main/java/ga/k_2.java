/*
 * Thin alias: Moshi's JsonAdapter under the R8 name that the hand-written
 * adapters of com.brisavio.data extend, with its R8 member names a (fromJson) and f (toJson) over
 * the reader and writer aliases n_2 and q_2. Moshi sees a real JsonAdapter.
 */
package ga;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public abstract class k_2 extends JsonAdapter<Object> {
    public abstract Object a(n_2 reader);

    public abstract void f(q_2 writer, Object value);

    @Override
    public Object fromJson(JsonReader reader) {
        return a(new n_2(reader));
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        f(new q_2(writer), value);
    }

    /** Hands a and f on to a real adapter from Moshi. */
    static k_2 of(JsonAdapter<Object> adapter) {
        return new k_2() {
            @Override
            public Object a(n_2 reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (java.io.IOException e) {
                    throw n_2.rethrow(e);
                }
            }

            @Override
            public void f(q_2 writer, Object value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (java.io.IOException e) {
                    throw n_2.rethrow(e);
                }
            }
        };
    }
}
