package com.jalsazo.lib.raynet.okhttp.connection.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class CustomHostnameVerifier implements HostnameVerifier {
   // Accepts when the certificate presented in the session matches the hostname, as checked by the platform's default verifier.
   @Override
   public boolean verify(String hostname, SSLSession session) {
      // Missing hostname or session is rejected before delegating, so the default verifier never
      // sees null or empty input.
      if (hostname == null || hostname.length() == 0 || session == null) {
         return false;
      }

      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
