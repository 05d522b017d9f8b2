/*
 * Thin alias: Moshi under its R8 name; c is Moshi.adapter(Type, Set, String).
 * The adapters get it from the Moshi that Moshi hands to their (Moshi) constructor.
 */
package ga;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class z_2 {
    public final Moshi moshi;

    public z_2(Moshi moshi) {
        this.moshi = moshi;
    }

    public k_2 c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return k_2.of(moshi.adapter(type, annotations, fieldName));
    }
}
