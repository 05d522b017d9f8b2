/*
 * A value object that pairs a field name with a property map. Equality and hashing use both parts,
 * while toString shows only the map's values. of builds a descriptor with an empty immutable map,
 * and intField returns a FieldBuilder for the name with code 2.
 */
package field;

import java.util.Collections;
import java.util.Map;

import common.FieldBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map<String, Object> properties;

    public FieldDescriptor(String s, Map<String, Object> map) {
        this.name = s;
        this.properties = map;
    }

    public static FieldBuilder intField(String name) {
        return new FieldBuilder(name, 2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FieldDescriptor other)) return false;
        // A null name or map makes this throw NullPointerException instead of returning false.
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 so that swapping which part contributes which hash
        // gives a different result.
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
