package text;

import kotlin.text.StringsKt;

/** Thin alias of kotlin.text.StringsKt's trim and isBlank, under the name the account screens call. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
