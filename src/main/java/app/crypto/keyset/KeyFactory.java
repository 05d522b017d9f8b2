/*
 * Builds a ParsedKey from a serialized key; KeyManagerRegistry.newKey calls create through a
 * registered KeyManagerEntry.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.internal.Serialization;

import keys.ParsedKey;

public interface KeyFactory {
    ParsedKey create(Serialization key) throws GeneralSecurityException;
}
