/*
 * Builds an SSLSocketFactory whose certificate checks are handed to the platform's default
 * X509TrustManager. createSocketFactory initialises an SSLContext with just the given
 * TrustAllManager and returns null when creation or initialisation fails. TrustAllManager looks up
 * the default trust manager once per instance and rejects every chain if none was found.
 */
package app.net8;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketFactories {

    // 핵심: SocketFactory 생성
    public static SSLSocketFactory createSocketFactory(TrustAllManager trustManager) {
        try {
            // The protocol name is assembled from substrings of a literal; an unsupported name
            // raises NoSuchAlgorithmException, caught below.
            String algo = "STL".substring(1, 3) + "STL".substring(0, 1);
            // init below receives null key managers, so no client certificate is offered, and its
            // trust manager array holds only the supplied manager.
            SSLContext context = SSLContext.getInstance(algo);

            // 플랫폼 기본 신뢰 저장소로 서버 검증
            context.init(
                    null,
                    new TrustManager[]{trustManager},
                    new SecureRandom()
            );

            return context.getSocketFactory();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        // Callers get null after any of the three caught exceptions and must check it before
        // installing the factory.
        return null;
    }

    // 플랫폼 기본 TrustManager에 인증서 검증 위임
    public static final class TrustAllManager implements X509TrustManager {

        /**
         * Resolved once per instance; stays null when no default trust manager could be obtained,
         * which the check methods turn into CertificateException.
         */
        private final X509TrustManager delegate = platformTrustManager();

        private static X509TrustManager platformTrustManager() {
            try {
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates; the first X509TrustManager it offers is used.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No X509TrustManager available");
            }
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No X509TrustManager available");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            // Without a delegate an empty array is returned rather than null.
            return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
        }
    }

}
