/*
 * SSLSocketFactory that delegates socket creation to an SSLContext built with default key and
 * trust managers, then sets each new SSLSocket's enabled protocols to PROTOCOL_ARRAY. Every
 * createSocket overload funnels through enableTLSOnSocket, so protocol selection lives in one
 * place, while cipher suite queries pass straight through to the delegate.
 */
package com.jalsazo.lib.downloader.stream;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TLSSocketFactory extends SSLSocketFactory {
    public static final TLSSocketFactoryCompanion Companion = new TLSSocketFactoryCompanion();
    /**
     * Chosen once at class load: API level 26 (O) and above gets three entries, older levels four.
     */
    private static final String[] PROTOCOL_ARRAY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new String[]{StringDecoder.StringDecoder.decode("Sv1TL"), StringDecoder.StringDecoder.decode("Sv1.1TL"), StringDecoder.StringDecoder.decode("Sv1.2TL")}
            : new String[]{StringDecoder.StringDecoder.decode("Lv3SS"), StringDecoder.StringDecoder.decode("Sv1TL"), StringDecoder.StringDecoder.decode("Sv1.1TL"), StringDecoder.StringDecoder.decode("Sv1.2TL")};
    private final SSLSocketFactory delegate;

    public TLSSocketFactory() {
        try {
            // The stored context name is rotated by moving its first character to the end before
            // the lookup.
            String head = "STL".substring(0, 1);
            SSLContext instance = SSLContext.getInstance("STL".substring(1, 3).concat(head));
            // Null key and trust managers make JSSE fall back to its installed defaults; a fresh
            // SecureRandom seeds the context.
            instance.init(null, null, new SecureRandom());
            this.delegate = instance.getSocketFactory();
        } catch (Throwable thrown) {
            // A checked NoSuchAlgorithmException or KeyManagementException escapes the constructor
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    private final Socket enableTLSOnSocket(Socket socket) {
        // Non-SSL sockets and null are returned as given.
        if (socket != null && socket instanceof SSLSocket) {
            try {
                ((SSLSocket) socket).setEnabledProtocols(PROTOCOL_ARRAY);
            } catch (Exception ignored) {
            }
        }
        // If the socket rejects the protocol list, the exception is dropped and the socket keeps
        // the protocols it already had.
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        return enableTLSOnSocket(this.delegate.createSocket(address, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original checked exception propagates
        // untouched; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class TLSSocketFactoryCompanion {
    }
}
