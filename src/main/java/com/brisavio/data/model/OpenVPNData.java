/*
 * Carries a set of connection settings: nullable strings, a list of remote entries and two
 * nullable integers. Each is mapped by an @Json annotation to a hyphenated or otherwise renamed
 * JSON key. OpenVPNDataJsonAdapter fills it from JSON and writes it back. No value is checked, so
 * any field, remote included, may be null. equals, hashCode and toString each walk all 24 fields
 * in constructor order, and copy builds a fresh instance from a full argument list.
 */
package com.brisavio.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import crypto.stream.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OpenVPNData {
    /**
     * Fields are declared in alphabetical order, unlike the constructor; only the constructor's
     * parameter order matters to callers and to the adapter.
     */
    public final String auth;
    /**
     * Read from the key auth-nocache; like most fields here, it is a plain nullable string.
     */
    public final String authNocache;
    public final String ca;
    public final String cipher;
    public final String dev;
    /**
     * Read from the key dhcp-option as a single string rather than a list.
     */
    public final String dhcpOption;
    public final String muteReplayWarnings;
    /**
     * Read from the key nobind, written as one lower-case word.
     */
    public final String noBind;
    public final String persistKey;
    /**
     * Read from the JSON key named key.
     */
    public final String privateRsaKey;
    public final String proto;
    public final String pullFilter;
    /**
     * Declared as a raw List, although the constructor parameter is List<String>; the adapter
     * decodes it as a list of strings, and a JSON null leaves it null.
     */
    public final List remote;
    public final String remoteCertTls;
    public final String remoteRandom;
    /**
     * Nullable Integer from the key reneg-sec; a null here contributes 0 to hashCode.
     */
    public final Integer renegSec;
    /**
     * Read from requestId, the only camel-case key among the settings.
     */
    public final String requestId;
    public final String resolvRetry;
    /**
     * Nullable Integer from the key solar_connect, the only key with an underscore; it comes last
     * in every method's order, so it is the one field added to hashCode without a final multiply
     * by 31.
     */
    public final Integer solarConnect;
    /**
     * Read from the key cert.
     */
    public final String certificate;
    public final String tlsCipher;
    public final String tlsCrypt;
    public final String tlsVersionMin;
    public final String verb;

    /**
     * Stores every argument exactly as given, with no null checks; the list passed as remote is
     * kept by reference, not copied.
     */
    public OpenVPNData(
        @Json(name = "dev") String dev,
        @Json(name = "proto") String proto,
        @Json(name = "remote") List<String> remote,
        @Json(name = "remote-random") String remoteRandom,
        @Json(name = "cipher") String cipher,
        @Json(name = "auth") String auth,
        @Json(name = "auth-nocache") String authNocache,
        @Json(name = "tls-version-min") String tlsVersionMin,
        @Json(name = "tls-cipher") String tlsCipher,
        @Json(name = "resolv-retry") String resolvRetry,
        @Json(name = "remote-cert-tls") String remoteCertTls,
        @Json(name = "nobind") String noBind,
        @Json(name = "persist-key") String persistKey,
        @Json(name = "mute-replay-warnings") String muteReplayWarnings,
        @Json(name = "verb") String verb,
        @Json(name = "reneg-sec") Integer renegSec,
        @Json(name = "ca") String ca,
        @Json(name = "cert") String certificate,
        @Json(name = "key") String privateRsaKey,
        @Json(name = "tls-crypt") String tlsCrypt,
        @Json(name = "requestId") String requestId,
        @Json(name = "dhcp-option") String dhcpOption,
        @Json(name = "pull-filter") String pullFilter,
        @Json(name = "solar_connect") Integer solarConnect
    ) {
        this.dev = dev;
        this.proto = proto;
        this.remote = remote;
        this.remoteRandom = remoteRandom;
        this.cipher = cipher;
        this.auth = auth;
        this.authNocache = authNocache;
        this.tlsVersionMin = tlsVersionMin;
        this.tlsCipher = tlsCipher;
        this.resolvRetry = resolvRetry;
        this.remoteCertTls = remoteCertTls;
        this.noBind = noBind;
        this.persistKey = persistKey;
        this.muteReplayWarnings = muteReplayWarnings;
        this.verb = verb;
        this.renegSec = renegSec;
        this.ca = ca;
        this.certificate = certificate;
        this.privateRsaKey = privateRsaKey;
        this.tlsCrypt = tlsCrypt;
        this.requestId = requestId;
        this.dhcpOption = dhcpOption;
        this.pullFilter = pullFilter;
        this.solarConnect = solarConnect;
    }

    /**
     * Every value must be passed, and the result is just a new instance built from them, so any
     * field the caller wants unchanged has to be read from this object and passed back in.
     */
    public final OpenVPNData copy(
        @Json(name = "dev") String dev,
        @Json(name = "proto") String proto,
        @Json(name = "remote") List<String> remote,
        @Json(name = "remote-random") String remoteRandom,
        @Json(name = "cipher") String cipher,
        @Json(name = "auth") String auth,
        @Json(name = "auth-nocache") String authNocache,
        @Json(name = "tls-version-min") String tlsVersionMin,
        @Json(name = "tls-cipher") String tlsCipher,
        @Json(name = "resolv-retry") String resolvRetry,
        @Json(name = "remote-cert-tls") String remoteCertTls,
        @Json(name = "nobind") String noBind,
        @Json(name = "persist-key") String persistKey,
        @Json(name = "mute-replay-warnings") String muteReplayWarnings,
        @Json(name = "verb") String verb,
        @Json(name = "reneg-sec") Integer renegSec,
        @Json(name = "ca") String ca,
        @Json(name = "cert") String certificate,
        @Json(name = "key") String privateRsaKey,
        @Json(name = "tls-crypt") String tlsCrypt,
        @Json(name = "requestId") String requestId,
        @Json(name = "dhcp-option") String dhcpOption,
        @Json(name = "pull-filter") String pullFilter,
        @Json(name = "solar_connect") Integer solarConnect
    ) {
        return new OpenVPNData(dev, proto, remote, remoteRandom, cipher, auth, authNocache, tlsVersionMin, tlsCipher, resolvRetry, remoteCertTls, noBind, persistKey, muteReplayWarnings, verb, renegSec, ca, certificate, privateRsaKey, tlsCrypt, requestId, dhcpOption, pullFilter, solarConnect);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is a short-cut; otherwise any object that is not an OpenVPNData, null included,
        // fails the instanceof test and is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVPNData)) {
            return false;
        }
        OpenVPNData openVPNData = (OpenVPNData) other;
        // Each field is compared through Intrinsics.areEqual, and the first difference ends the
        // chain; two instances are equal only if all 24 pairs match, with remote compared as a
        // list.
        if (!Intrinsics.areEqual(this.dev, openVPNData.dev) || !Intrinsics.areEqual(this.proto, openVPNData.proto) || !Intrinsics.areEqual(this.remote, openVPNData.remote) || !Intrinsics.areEqual(this.remoteRandom, openVPNData.remoteRandom) || !Intrinsics.areEqual(this.cipher, openVPNData.cipher) || !Intrinsics.areEqual(this.auth, openVPNData.auth) || !Intrinsics.areEqual(this.authNocache, openVPNData.authNocache) || !Intrinsics.areEqual(this.tlsVersionMin, openVPNData.tlsVersionMin) || !Intrinsics.areEqual(this.tlsCipher, openVPNData.tlsCipher) || !Intrinsics.areEqual(this.resolvRetry, openVPNData.resolvRetry) || !Intrinsics.areEqual(this.remoteCertTls, openVPNData.remoteCertTls) || !Intrinsics.areEqual(this.noBind, openVPNData.noBind) || !Intrinsics.areEqual(this.persistKey, openVPNData.persistKey) || !Intrinsics.areEqual(this.muteReplayWarnings, openVPNData.muteReplayWarnings) || !Intrinsics.areEqual(this.verb, openVPNData.verb) || !Intrinsics.areEqual(this.renegSec, openVPNData.renegSec) || !Intrinsics.areEqual(this.ca, openVPNData.ca) || !Intrinsics.areEqual(this.certificate, openVPNData.certificate) || !Intrinsics.areEqual(this.privateRsaKey, openVPNData.privateRsaKey) || !Intrinsics.areEqual(this.tlsCrypt, openVPNData.tlsCrypt) || !Intrinsics.areEqual(this.requestId, openVPNData.requestId) || !Intrinsics.areEqual(this.dhcpOption, openVPNData.dhcpOption) || !Intrinsics.areEqual(this.pullFilter, openVPNData.pullFilter) || !Intrinsics.areEqual(this.solarConnect, openVPNData.solarConnect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String dev = this.dev;
        // Starts at 0 and stays 0 when solarConnect is null.
        int solarConnectHash = 0;
        // Each step adds one field's hash, or 0 for null, to the running total and multiplies by
        // 31, so earlier fields end up multiplied by higher powers of 31.
        int devHash = (dev == null ? 0 : dev.hashCode()) * 31;
        String proto = this.proto;
        int protoHash = (devHash + (proto == null ? 0 : proto.hashCode())) * 31;
        List remote = this.remote;
        int remoteHash = (protoHash + (remote == null ? 0 : remote.hashCode())) * 31;
        String remoteRandom = this.remoteRandom;
        int remoteRandomHash = (remoteHash + (remoteRandom == null ? 0 : remoteRandom.hashCode())) * 31;
        String cipher = this.cipher;
        int cipherHash = (remoteRandomHash + (cipher == null ? 0 : cipher.hashCode())) * 31;
        String auth = this.auth;
        int authHash = (cipherHash + (auth == null ? 0 : auth.hashCode())) * 31;
        String authNocache = this.authNocache;
        int authNocacheHash = (authHash + (authNocache == null ? 0 : authNocache.hashCode())) * 31;
        String tlsVersionMin = this.tlsVersionMin;
        int tlsVersionMinHash = (authNocacheHash + (tlsVersionMin == null ? 0 : tlsVersionMin.hashCode())) * 31;
        String tlsCipher = this.tlsCipher;
        int tlsCipherHash = (tlsVersionMinHash + (tlsCipher == null ? 0 : tlsCipher.hashCode())) * 31;
        String resolvRetry = this.resolvRetry;
        int resolvRetryHash = (tlsCipherHash + (resolvRetry == null ? 0 : resolvRetry.hashCode())) * 31;
        String remoteCertTls = this.remoteCertTls;
        int remoteCertTlsHash = (resolvRetryHash + (remoteCertTls == null ? 0 : remoteCertTls.hashCode())) * 31;
        String noBind = this.noBind;
        int noBindHash = (remoteCertTlsHash + (noBind == null ? 0 : noBind.hashCode())) * 31;
        String persistKey = this.persistKey;
        int persistKeyHash = (noBindHash + (persistKey == null ? 0 : persistKey.hashCode())) * 31;
        String muteReplayWarnings = this.muteReplayWarnings;
        int muteReplayWarningsHash = (persistKeyHash + (muteReplayWarnings == null ? 0 : muteReplayWarnings.hashCode())) * 31;
        String verb = this.verb;
        int verbHash = (muteReplayWarningsHash + (verb == null ? 0 : verb.hashCode())) * 31;
        Integer renegSec = this.renegSec;
        int renegSecHash = (verbHash + (renegSec == null ? 0 : renegSec.hashCode())) * 31;
        String ca = this.ca;
        int caHash = (renegSecHash + (ca == null ? 0 : ca.hashCode())) * 31;
        String certificate = this.certificate;
        int certificateHash = (caHash + (certificate == null ? 0 : certificate.hashCode())) * 31;
        String privateRsaKey = this.privateRsaKey;
        int privateRsaKeyHash = (certificateHash + (privateRsaKey == null ? 0 : privateRsaKey.hashCode())) * 31;
        String tlsCrypt = this.tlsCrypt;
        int tlsCryptHash = (privateRsaKeyHash + (tlsCrypt == null ? 0 : tlsCrypt.hashCode())) * 31;
        String requestId = this.requestId;
        int requestIdHash = (tlsCryptHash + (requestId == null ? 0 : requestId.hashCode())) * 31;
        String dhcpOption = this.dhcpOption;
        int dhcpOptionHash = (requestIdHash + (dhcpOption == null ? 0 : dhcpOption.hashCode())) * 31;
        String pullFilter = this.pullFilter;
        int pullFilterHash = (dhcpOptionHash + (pullFilter == null ? 0 : pullFilter.hashCode())) * 31;
        Integer solarConnect = this.solarConnect;
        if (solarConnect != null) {
            solarConnectHash = solarConnect.hashCode();
        }
        // Worked example: with only solarConnect set, to 7, and every other field null, the result
        // is 7; with only dev set, to a value whose hash is 1, it is 31 to the 23rd power wrapped
        // by int overflow.
        return pullFilterHash + solarConnectHash;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, joined by string concatenation, so null fields
        // appear as the word null.
        return "OpenVPNData(dev=" + this.dev + ", proto=" + this.proto + ", remote=" + this.remote + ", remoteRandom=" + this.remoteRandom + ", cipher=" + this.cipher + ", auth=" + this.auth + ", authNocache=" + this.authNocache + ", tlsVersionMin=" + this.tlsVersionMin + ", tlsCipher=" + this.tlsCipher + ", resolvRetry=" + this.resolvRetry + ", remoteCertTls=" + this.remoteCertTls + ", noBind=" + this.noBind + ", persistKey=" + this.persistKey + ", muteReplayWarnings=" + this.muteReplayWarnings + ", verb=" + this.verb + ", renegSec=" + this.renegSec + ", ca=" + this.ca + ", certificate=" + this.certificate + ", privateRsaKey=" + this.privateRsaKey + ", tlsCrypt=" + this.tlsCrypt + ", requestId=" + this.requestId + ", dhcpOption=" + this.dhcpOption + ", pullFilter=" + this.pullFilter + ", solarConnect=" + this.solarConnect + ")";
    }
}
