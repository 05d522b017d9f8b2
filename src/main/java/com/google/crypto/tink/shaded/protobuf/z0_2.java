/*
 * Renders a protobuf-lite message as indented text. c finds the message's fields by reflecting on
 * its declared get, has and set methods. b writes each field on its own line, with a snake_case
 * name and a value formatted by its type, and a pads each line with spaces from the shared
 * 80-space array. c and b call each other for nested messages, and b calls itself for list
 * elements and map entries, adding 2 to the indent per nesting level. Every field begins with a
 * newline, so the output has no trailing newline.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class z0_2
{
    /**
     * Filled with spaces once in the static block; a only reads from it. Its length of 80 sets the
     * chunk size a copies at a time.
     */
    public static final char[] a = new char[80];

    static {
        Arrays.fill(z0_2.a, ' ');
    }

    // Appends the given number of spaces, at most 80 per append.
    public static void a(final int indent, final StringBuilder sb) {
        // For example, an indent of 170 appends 80, then 80, then 10 spaces. An indent of zero or
        // below appends nothing.
        for (int remaining = indent; remaining > 0; ) {
            int chunk = 80;
            if (remaining <= 80) {
                chunk = remaining;
            }
            sb.append(z0_2.a, 0, chunk);
            remaining -= chunk;
        }
    }

    /**
     * A List writes each element as a separate field with the same name and indent, so three
     * elements give three lines. A Map writes each entry as its own block. An empty list or map
     * writes nothing. name must not be null, because isEmpty is called on it.
     */
    public static void b(final StringBuilder sb, final int indent, String name, final Object value) {
        if (value instanceof List) {
            for (final Object element : (List<?>) value) {
                b(sb, indent, name, element);
            }
        }
        else {
            if (value instanceof Map) {
                for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    b(sb, indent, name, entry);
                }
                return;
            }
            sb.append('\n');
            a(indent, sb);
            // Converts the camel-case name to snake case.
            if (!name.isEmpty()) {
                // For example, "ServerName" becomes "server_name" and "URL" becomes "u_r_l". The
                // first character is lowercased without an underscore, so no name starts with one.
                final StringBuilder snakeCase = new StringBuilder();
                snakeCase.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); ++i) {
                    final char ch = name.charAt(i);
                    if (Character.isUpperCase(ch)) {
                        snakeCase.append("_");
                    }
                    snakeCase.append(Character.toLowerCase(ch));
                }
                name = snakeCase.toString();
            }
            sb.append(name);
            if (value instanceof String) {
                sb.append(": \"");
                final ByteString empty = ByteString.EMPTY;
                // Strings are encoded with Internal.UTF_8 and go through the same escaping as ByteString values,
                // inside double quotes.
                sb.append(TextFormatEscaper.escapeBytes(ByteString.copyFrom(((String) value).getBytes(Internal.UTF_8))));
                sb.append('\"');
            }
            else if (value instanceof ByteString) {
                sb.append(": \"");
                sb.append(TextFormatEscaper.escapeBytes((ByteString) value));
                sb.append('\"');
            }
            else {
                // A nested message opens a brace on the name line and has its fields printed by c
                // at indent + 2. The shared code at the end then closes the brace at the parent's
                // indent.
                if (value instanceof GeneratedMessageLite) {
                    sb.append(" {");
                    c((GeneratedMessageLite) value, sb, indent + 2);
                }
                else {
                    // Any other value, such as a number, boolean, enum or null, is printed with
                    // String.valueOf after ": ". It returns early, so it never reaches the
                    // closing-brace code.
                    if (!(value instanceof Map.Entry)) {
                        sb.append(": ");
                        sb.append(value);
                        return;
                    }
                    // A map entry named "tags" holding "a" mapped to 1, at indent 0, prints "tags
                    // {". Then key: "a" and value: 1 follow on lines indented by 2, and a closing
                    // brace follows at indent 0.
                    sb.append(" {");
                    final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                    final int innerIndent = indent + 2;
                    b(sb, innerIndent, "key", entry.getKey());
                    b(sb, innerIndent, "value", entry.getValue());
                }
                sb.append("\n");
                a(indent, sb);
                sb.append("}");
            }
        }
    }

    /**
     * Only non-static methods with names of at least 3 characters are collected. Every set* name
     * counts whatever its visibility or parameters, while has* and get* methods must be public and
     * take no arguments. getters is a TreeMap, so fields print in alphabetical order of getter
     * name.
     */
    public static void c(final MessageLite message, final StringBuilder sb, final int indent) {
        final HashSet<String> setters = new HashSet<>();
        final HashMap<String, Method> hazzers = new HashMap<>();
        final TreeMap<String, Method> getters = new TreeMap<>();
        for (final Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                }
                else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hazzers.put(method.getName(), method);
                    }
                    else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (final Map.Entry<String, Method> entry : getters.entrySet()) {
            final String suffix = entry.getKey().substring(3);
            // For example, getServersList returning java.util.List prints its elements under
            // "Servers", which b turns into "servers". Names ending in OrBuilderList and a bare
            // getList are excluded. A getter whose return type is not List falls through to the
            // checks below.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                final Method listGetter = entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    b(sb, indent, suffix.substring(0, suffix.length() - 4), GeneratedMessageLite.invokeOrDie(listGetter, message));
                    continue;
                }
            }
            // A map getter must return java.util.Map, be public and lack @Deprecated. For example,
            // getLabelsMap prints under "Labels", with 3 characters cut from the suffix.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                final Method mapGetter = entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    b(sb, indent, suffix.substring(0, suffix.length() - 3), GeneratedMessageLite.invokeOrDie(mapGetter, message));
                    continue;
                }
            }
            // A getter counts as a field only if a matching set method exists. getFooBytes is
            // skipped when getFoo also exists, so a string field is not printed twice.
            if (!setters.contains("set".concat(suffix)) || (suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                continue;
            }
            final Method getter = entry.getValue();
            final Method hazzer = hazzers.get("has".concat(suffix));
            if (getter != null) {
                final Object value = GeneratedMessageLite.invokeOrDie(getter, message);
                boolean present;
                if (hazzer == null) {
                    // Without a has-method, a field counts as set unless it holds its default value.
                    present = true;
                    final boolean isDefault;
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    }
                    else if (value instanceof Integer) {
                        isDefault = ((Integer) value).intValue() == 0;
                    }
                    else if (value instanceof Float) {
                        // Comparing raw bits treats only +0.0 as the default. -0.0 has its sign
                        // bit set, so it is printed, and NaN is printed as well.
                        isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                    }
                    else if (value instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                    }
                    else if (value instanceof String) {
                        isDefault = value.equals("");
                    }
                    else if (value instanceof ByteString) {
                        isDefault = value.equals(ByteString.EMPTY);
                    }
                    else if (value instanceof MessageLite) {
                        // This is an identity comparison, so only the exact default instance
                        // counts as default. An equal but separate empty message is printed.
                        isDefault = value == ((MessageLite) value).getDefaultInstanceForType();
                    }
                    else {
                        // Any type not tested above counts as non-default and is printed. This
                        // includes a Long of 0, because only Integer is checked among the integer
                        // types.
                        isDefault = value instanceof java.lang.Enum && ((java.lang.Enum<?>) value).ordinal() == 0;
                    }
                    if (isDefault) {
                        present = false;
                    }
                }
                else {
                    // When a has-method exists, its Boolean result alone decides. A field that is
                    // set but holds its default value is therefore still printed.
                    present = (Boolean) GeneratedMessageLite.invokeOrDie(hazzer, message);
                }
                if (present) {
                    b(sb, indent, suffix, value);
                }
            }
        }
        // Unknown fields are printed under their field number.
        final UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFields != null) {
            // Each unknown field prints under its tag's field number, so tag 42 prints as "5".
            unknownFields.printWithIndent(sb, indent);
        }
    }
}
