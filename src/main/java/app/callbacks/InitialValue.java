package app.callbacks;

import kotlin.jvm.functions.Function0;

/** Hands out the first value of a generated sequence. */
public final class InitialValue implements Function0<Object> {
    public final Object value;

    public InitialValue(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
