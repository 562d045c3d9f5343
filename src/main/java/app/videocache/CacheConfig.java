package app.videocache;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.CallAnimHost;

/**
 * The local video proxy: a server on the loopback interface, on the port it was given by the
 * system, that the player asks for "/" + the url-encoded source url. A source whose cache file is
 * there is served from the file; any other is read from its url and passed on to the player while
 * it is written to the cache file, which takes its place in the cache once complete. Each source's
 * length and mime type go to the source info store, and every file used is touched, so the cache
 * keeps within its limit.
 */
public final class CacheConfig {
    private static final String TAG = "VideoProxy";
    private static final int BUFFER_SIZE = 8 * 1024;

    public final ProxyCacheInfo info;
    public final int port;

    private final ServerSocket serverSocket;
    private final ExecutorService requests = Executors.newFixedThreadPool(8);

    public CacheConfig(ProxyCacheInfo info) {
        this.info = info;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptRequests();
            }
        }, "VideoProxyServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void acceptRequests() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                requests.submit(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                });
            } catch (IOException e) {
                Log.e(TAG, "Error accepting request", e);
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            long offset = 0L;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:")) {
                    offset = parseRangeStart(line.substring(6).trim());
                }
            }
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                writeStatus(socket.getOutputStream(), "400 Bad Request");
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "utf-8");
            File file = new File(info.cacheDir, info.resolver.resolve(url));
            if (file.exists()) {
                serveFile(socket.getOutputStream(), url, file, offset);
            } else {
                serveSource(socket.getOutputStream(), url, file, offset);
            }
        } catch (IOException e) {
            Log.e(TAG, "Error processing request", e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed by the player.
            }
        }
    }

    private void serveFile(OutputStream out, String url, File file, long offset) throws IOException {
        long length = file.length();
        CallAnimHost known = info.sourceInfo.get(url);
        String mime = known != null ? known.mime : null;
        long start = Math.min(offset, length);
        writeHeaders(out, start > 0L, start, length, mime);
        try (RandomAccessFile access = new RandomAccessFile(file, "r")) {
            access.seek(start);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = access.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
        info.proxy.touch(file);
    }

    private void serveSource(OutputStream out, String url, File file, long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (offset > 0L) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                writeStatus(out, code + " " + connection.getResponseMessage());
                return;
            }
            long contentLength = connection.getContentLengthLong();
            String mime = connection.getContentType();
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
            long fullLength = contentLength < 0L ? -1L : (partial ? offset + contentLength : contentLength);
            if (fullLength >= 0L) {
                info.sourceInfo.put(url, new CallAnimHost(url, fullLength, mime));
            }
            writeHeaders(out, partial, partial ? offset : 0L, fullLength, mime);
            // Only a read from the start can fill the cache file; a ranged read is passed on.
            File partFile = partial ? null : new File(file.getPath() + ".download");
            if (partFile != null && partFile.getParentFile() != null) {
                partFile.getParentFile().mkdirs();
            }
            long written = 0L;
            try (InputStream source = connection.getInputStream();
                 OutputStream cacheOut = partFile != null ? new FileOutputStream(partFile) : null) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = source.read(buffer)) != -1) {
                    if (cacheOut != null) {
                        cacheOut.write(buffer, 0, read);
                    }
                    written += read;
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // The player stopped reading or the source broke off: the part file is incomplete.
                if (partFile != null) {
                    partFile.delete();
                }
                throw e;
            }
            out.flush();
            if (partFile != null) {
                if ((contentLength < 0L || written == contentLength) && partFile.renameTo(file)) {
                    info.proxy.touch(file);
                } else {
                    partFile.delete();
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void writeHeaders(OutputStream out, boolean partial, long start, long fullLength, String mime) throws IOException {
        StringBuilder headers = new StringBuilder();
        headers.append(partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (fullLength >= 0L) {
            headers.append("Content-Length: ").append(fullLength - start).append("\r\n");
            if (partial) {
                headers.append("Content-Range: bytes ").append(start).append('-').append(fullLength - 1L)
                        .append('/').append(fullLength).append("\r\n");
            }
        }
        if (mime != null && !mime.isEmpty()) {
            headers.append("Content-Type: ").append(mime).append("\r\n");
        }
        headers.append("\r\n");
        out.write(headers.toString().getBytes("UTF-8"));
    }

    private static void writeStatus(OutputStream out, String status) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\n\r\n").getBytes("UTF-8"));
        out.flush();
    }

    /** The first byte of a "bytes=N-" range, 0 for any other form. */
    private static long parseRangeStart(String range) {
        if (!range.startsWith("bytes=")) {
            return 0L;
        }
        int dash = range.indexOf('-');
        if (dash <= 6) {
            return 0L;
        }
        try {
            return Long.parseLong(range.substring(6, dash).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** One line of the request without its line end, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        if (c == -1 && line.length() == 0) {
            return null;
        }
        return line.toString();
    }
}
