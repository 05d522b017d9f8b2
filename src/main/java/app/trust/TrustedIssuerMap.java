/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found by issuer
 * name and then confirmed by signature. The constructor groups certificates that share a subject
 * into insertion-ordered sets. findByIssuerAndSignature returns the first certificate in the
 * matching set whose public key verifies the given certificate, or null if none does. equals and
 * hashCode depend only on this map.
 */
package app.trust;

import crypto.stream.m_2;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class TrustedIssuerMap implements TrustRootIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of the CA certificates carrying that
     * subject.
     */
    public final LinkedHashMap issuerMap;

    public TrustedIssuerMap(X509Certificate... caCerts) {
        m_2.k(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = caCerts.length;
        int index = 0;
        while (index < length) {
            X509Certificate caCert = caCerts[index];
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            m_2.j(subjectX500Principal, "caCert.subjectX500Principal");
            // Two CAs with the same subject share one set. A certificate equal to one already
            // present is stored only once, because the set ignores duplicates.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
            index++;
        }
        this.issuerMap = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        Object candidate;
        // If no CA has a subject equal to the certificate's issuer name, the method returns null
        // without checking any signature.
        Iterable iterable = (Iterable) this.issuerMap.get(certificate.getIssuerX500Principal());
        X509Certificate issuer = null;
        if (iterable == null) {
            return null;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                X509Certificate issuerCert = (X509Certificate) candidate;
                try {
                    // verify throws when this key did not sign the certificate. The exception is
                    // swallowed and the next candidate is tried, so the order of caCerts decides
                    // which matching CA wins.
                    certificate.verify(issuerCert.getPublicKey());
                    break;
                } catch (Exception unused) {
                }
            } else {
                // A null candidate means every certificate in the set failed verification.
                candidate = null;
                break;
            }
        }
        X509Certificate found = (X509Certificate) candidate;
        if (found != null) {
            issuer = found;
        }
        return issuer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof TrustedIssuerMap) && m_2.b(((TrustedIssuerMap) obj).issuerMap, this.issuerMap);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
