/*
 * Immutable value holding one installation's data: its id, Firebase registration status, auth and
 * refresh tokens, token lifetime and creation time in seconds, and an error text. All seven fields
 * are final and set only by the constructor; equals, hashCode and toString each cover all seven.
 * The Builder makes entries that carry only the status and the two times. The static initializer
 * builds one such entry, with ATTEMPT_MIGRATION and zero times, when the class loads.
 */
package installation;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

/** Immutable installation entry with its registration state and tokens. */
public final class PersistedInstallationEntry {

  public static final int DEFAULT_VALUE = 0;

  static {
    Builder builder = new Builder();
    builder.tokenCreationEpochInSecs = 0L;
    builder.registrationStatus = RegistrationStatus.ATTEMPT_MIGRATION;
    builder.expiresInSecs = 0L;
    builder.build();
  }

  public final String firebaseInstallationId;

  public final String refreshToken;

  public final String authToken;

  public final long expiresInSecs;

  public final long tokenCreationEpochInSecs;

  public final RegistrationStatus registrationStatus;

  public final String fisError;

  /**
   * Argument order differs from the field order: status comes second and authToken comes before
   * refreshToken, so positional callers must follow this signature.
   */
  public PersistedInstallationEntry(
      String firebaseInstallationId,
      RegistrationStatus registrationStatus,
      String authToken,
      String refreshToken,
      long expiresInSecs,
      long tokenCreationEpochInSecs,
      String fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    this.fisError = fisError;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedInstallationEntry) {
      PersistedInstallationEntry that = (PersistedInstallationEntry) o;
      // String fields are compared null-safely, but registrationStatus is dereferenced, so it must
      // be non-null for equals, just as for hashCode.
      return (this.firebaseInstallationId == null
              ? that.firebaseInstallationId == null
              : this.firebaseInstallationId.equals(that.firebaseInstallationId))
          && this.registrationStatus.equals(that.registrationStatus)
          && (this.authToken == null
              ? that.authToken == null
              : this.authToken.equals(that.authToken))
          && (this.refreshToken == null
              ? that.refreshToken == null
              : this.refreshToken.equals(that.refreshToken))
          && this.expiresInSecs == that.expiresInSecs
          && this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs
          && (this.fisError == null ? that.fisError == null : this.fisError.equals(that.fisError));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XORed in and the total is then multiplied by 1000003, with int overflow
    // wrapping; null strings add 0.
    int h = 1000003;
    h ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
    h *= 1000003;
    h ^= registrationStatus.hashCode();
    h *= 1000003;
    h ^= (authToken == null) ? 0 : authToken.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits; for 3600 the high half is 0,
    // so it adds 3600.
    h ^= (int) ((expiresInSecs >>> 32) ^ expiresInSecs);
    h *= 1000003;
    h ^= (int) ((tokenCreationEpochInSecs >>> 32) ^ tokenCreationEpochInSecs);
    h *= 1000003;
    h ^= (fisError == null) ? 0 : fisError.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "PersistedInstallationEntry{"
        + "firebaseInstallationId="
        + firebaseInstallationId
        + ", registrationStatus="
        + registrationStatus
        + ", authToken="
        + authToken
        + ", refreshToken="
        + refreshToken
        + ", expiresInSecs="
        + expiresInSecs
        + ", tokenCreationEpochInSecs="
        + tokenCreationEpochInSecs
        + ", fisError="
        + fisError
        + "}";
  }

  /** Collects the registration state and token times of an entry without id or tokens. */
  public static final class Builder {
    public RegistrationStatus registrationStatus;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;

    /**
     * Id, both tokens and the error are always null. Unset builder fields give a null status and
     * zero times, and equals and hashCode need a non-null status, so set registrationStatus before
     * build.
     */
    public PersistedInstallationEntry build() {
      return new PersistedInstallationEntry(
          null, registrationStatus, null, null, expiresInSecs, tokenCreationEpochInSecs, null);
    }
  }
}
