/*
 * Signals that the Android Keystore returned no certificate.
 */
package keystore;

public final class MissingCertificateException extends Exception {
    public MissingCertificateException() {
        super("No certificate returned from Keystore");
    }
}
