/*
 * Hostname verifier that rejects null input and otherwise defers to the platform's default HTTPS
 * verifier.
 */
package com.jalsazo.lib.nettier.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class CustomHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // A missing hostname or session fails verification before the default verifier is
        // consulted.
        if (hostname == null || session == null) {
            return false;
        }
        // Check the peer certificate against the requested host
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
