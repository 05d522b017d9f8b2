/*
 * Thin alias: javax.inject.Provider under the R8 name the DI code implements.
 */
package xa;

public interface a_2<T> extends javax.inject.Provider<T> {
}
