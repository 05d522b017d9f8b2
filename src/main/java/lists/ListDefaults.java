package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin name for Kotlin's empty list, as the settings screen and its view model use it. */
public final class ListDefaults {
    public static final List empty = CollectionsKt.emptyList();

    private ListDefaults() {
    }
}
