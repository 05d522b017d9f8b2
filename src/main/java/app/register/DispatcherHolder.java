/*
 * Holds one static Dispatcher, built once with arguments 2 and 0.
 */
package app.register;

import app.common.Dispatcher;

public abstract class DispatcherHolder {
    public static final Dispatcher dispatcher = new Dispatcher(2, 0);
}
