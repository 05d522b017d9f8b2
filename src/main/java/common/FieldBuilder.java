package common;

/** Starts a field.FieldDescriptor for the named field (FieldDescriptor.intField). */
public final class FieldBuilder {
    public final String name;
    public final int kind;

    public FieldBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
