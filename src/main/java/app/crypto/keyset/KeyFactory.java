package app.crypto.keyset;

import java.security.GeneralSecurityException;

import keys.ParsedKey;

/**
 * Builds the parsed form of a registered key. Throws GeneralSecurityException when the key cannot
 * be handled.
 */
public interface KeyFactory {
    ParsedKey create(Key key) throws GeneralSecurityException;
}
