/*
 * Thin alias: the name under which the hand-written DI code holds a
 * javax.inject.Provider.
 */
package inject;

import javax.inject.Provider;

public interface InstanceProvider<T> extends Provider<T> {
}
