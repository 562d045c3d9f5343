/*
 * X509TrustManager that forwards every check and issuer query to the platform's default X509 trust
 * manager, looked up once per instance. Certificate rejections from the platform still propagate,
 * rethrown unwrapped so the undeclared CertificateException reaches the caller.
 */
package com.jalsazo.lib.downloader.stream;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    /**
     * Resolved during field initialization, so a platform without an X509 manager makes
     * construction fail with IllegalStateException.
     */
    private final X509TrustManager platform = platformTrustManager();

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) {
        try {
            this.platform.checkClientTrusted(certificates, authType);
        } catch (CertificateException rejected) {
            throw rethrowUnchecked(rejected);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) {
        try {
            this.platform.checkServerTrusted(certificates, authType);
        } catch (CertificateException rejected) {
            throw rethrowUnchecked(rejected);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.platform.getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initializes the factory from the system's default CA store.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager in the factory's order.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast does nothing at runtime, so the CertificateException leaves exactly as thrown.
        throw (T) thrown;
    }
}
