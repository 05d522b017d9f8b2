/*
 * Holds one shared NavMainDirections instance, created once when the class loads.
 */
package app.login;

public abstract class Constants {

    public static final app.di.NavMainDirections defaultStatus = new app.di.NavMainDirections();
}
