/*
 * Builds an SSLSocketFactory around a trust manager. TrustAllManager, despite its name, forwards
 * every check to the platform's default X509TrustManager, so certificates are validated as the
 * system would validate them. createSslSocketFactory initialises an SSLContext with that manager
 * and a fresh SecureRandom, and returns null when setup fails.
 */
package app.config6;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslUtil {

    public static final class TrustAllManager implements X509TrustManager {

        /**
         * The platform manager is looked up once, when the instance is created; a lookup failure
         * throws from the constructor.
         */
        private final X509TrustManager delegate = platformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String paramString) throws CertificateException {
            delegate.checkClientTrusted(arg0, paramString);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String paramString) throws CertificateException {
            delegate.checkServerTrusted(arg0, paramString);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trust store.
                factory.init((KeyStore) null);
                // The first X509TrustManager found is used and any others are ignored.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Algorithm or init errors are rethrown as an unchecked IllegalStateException.
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

    }

    public static SSLSocketFactory createSslSocketFactory(SslUtil.TrustAllManager trustAllManager) {
        try {
            String protocol = "STL".substring(1, 3) + "STL".substring(0, 1);
            SSLContext sslContext = SSLContext.getInstance(protocol);
            // Only the given manager is installed, so server checks go through its delegate.
            sslContext.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
            SSLSocketFactory ssf = sslContext.getSocketFactory();
            return ssf;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e3) {
            e3.printStackTrace();
        }
        // Callers must handle null; HttpConfig skips setting the factory in that case.
        return null;
    }
}
