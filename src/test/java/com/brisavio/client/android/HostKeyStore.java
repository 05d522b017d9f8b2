/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore service and an AES
 * KeyGenerator service, both backed by one static map from alias to key. Generator fills a key
 * with random bytes, sized from the KeyGenParameterSpec, and stores it under the spec's alias;
 * Store then looks it up by that alias. install must run before any code asks Security for
 * "AndroidKeyStore". Every Store and Generator instance shares the map, so a key stays for the
 * life of the JVM unless an entry is deleted.
 */
package com.brisavio.client.android;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The host's part of the device that Robolectric lacks: an "AndroidKeyStore" provider holding AES
 * keys in memory, enough for the app's encrypted preferences (MasterKey and Tink's keystore client).
 */
public final class HostKeyStore extends Provider {
  /**
   * ConcurrentHashMap rejects null, so a null alias makes get, containsKey, remove and put throw
   * NullPointerException rather than miss.
   */
  static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

  private HostKeyStore() {
    super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore of the test host");
    // newInstance is overridden to build Store directly rather than through the class name given
    // here; the parameter is ignored.
    putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
      @Override
      public Object newInstance(Object parameter) {
        return new Store();
      }
    });
    putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
      @Override
      public Object newInstance(Object parameter) {
        return new Generator();
      }
    });
  }

  /** Installs the provider once per JVM. */
  public static synchronized void install() {
    // A second call finds the provider by name and adds nothing. addProvider appends at the lowest
    // preference, so lookups that name "AndroidKeyStore" still reach it.
    if (Security.getProvider("AndroidKeyStore") == null) {
      Security.addProvider(new HostKeyStore());
    }
  }

  static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      // The password is ignored; an unknown alias gives null.
      return KEYS.get(alias);
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return KEYS.containsKey(alias);
    }

    @Override
    public void engineDeleteEntry(String alias) {
      KEYS.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      // ConcurrentHashMap's key set iterates weakly consistently, so a key added or removed during
      // enumeration does not throw.
      return Collections.enumeration(KEYS.keySet());
    }

    @Override
    public int engineSize() {
      return KEYS.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      // Every entry is a key entry; certificate entries are never stored.
      return KEYS.containsKey(alias);
    }

    /**
     * The map is the whole store, so there is nothing to read. KeyStore still requires load,
     * usually load(null), before any other call.
     */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      // The chain and password are dropped; an existing alias is overwritten.
      KEYS.put(alias, key);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      return null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
    }
  }

  static final class Generator extends KeyGeneratorSpi {
    private String alias;
    private int bits = 256;
    private SecureRandom random = new SecureRandom();

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      // Any other spec type throws ClassCastException here.
      KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
      alias = spec.getKeystoreAlias();
      // An unset size is not positive, so the 256-bit default stays.
      if (spec.getKeySize() > 0) {
        bits = spec.getKeySize();
      }
      if (random != null) {
        this.random = random;
      }
    }

    @Override
    protected void engineInit(SecureRandom random) {
      throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
      throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
      // The size in bits becomes bytes: 256 gives 32 bytes, 128 gives 16.
      byte[] bytes = new byte[bits / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      // The key is stored before it is returned so that a later KeyStore lookup by alias finds it.
      // Without an earlier engineInit with a spec, alias is null and put throws
      // NullPointerException.
      KEYS.put(alias, key);
      return key;
    }
  }
}
