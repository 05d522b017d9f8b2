package app.nav;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The pages of the connect-options dialog, in tab order: one location, or a multi-node pair. */
public enum NodeListMode {
    Single,
    MultiNode;

    public static final List<NodeListMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
