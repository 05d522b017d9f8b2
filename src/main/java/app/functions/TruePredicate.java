package app.functions;

import kotlin.jvm.functions.Function1;

/** True for a null element, so FilterSequence (which keeps the false ones) drops the nulls. */
public final class TruePredicate implements Function1<Object, Boolean> {
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public Boolean invoke(Object element) {
        return element == null;
    }
}
