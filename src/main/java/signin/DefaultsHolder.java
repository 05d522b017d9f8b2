/*
 * Holds one shared NavMainDirections instance, created when the class loads.
 */
package signin;

public abstract class DefaultsHolder {
    public static final app.di.NavMainDirections defaultRequest =
            new app.di.NavMainDirections();
}
