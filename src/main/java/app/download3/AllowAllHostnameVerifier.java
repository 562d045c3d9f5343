/*
 * Checks each hostname by asking HttpsURLConnection for its current default verifier and returning
 * that verifier's result. A single shared instance serves all callers.
 */
package app.download3;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

    public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
