/*
 * Checks an HTTPS host name: returns false for a null host or session, and otherwise defers to the
 * default HttpsURLConnection verifier.
 */
package com.base.paysdk.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class CustomHostnameVerifier implements HostnameVerifier {
	@Override
	public boolean verify(String hostname, SSLSession session) {
		if (hostname == null || session == null) {
			return false;
		}
		// 使用系统默认的主机名校验
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
