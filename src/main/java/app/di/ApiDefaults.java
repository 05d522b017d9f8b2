/*
 * Holds one shared NavMainDirections instance as a public static constant.
 */
package app.di;

public abstract class ApiDefaults {
    public static final NavMainDirections defaultStatus = new NavMainDirections();
}
