/*
 * Holds a single array of four attribute resource ids in a fixed order.
 */
package app.di;

/** Attribute resource ids. */
public abstract class AttrIds {

    public static final int[] themeAttrs = {2130903121, 2130903392, 2130903603, 2130903604};
}
