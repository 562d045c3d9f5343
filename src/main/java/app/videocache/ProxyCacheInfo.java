package app.videocache;

import java.io.File;

import app.sourceinfo.SourceInfoStore;
import app.videocache.file.ProxyCache;
import resolve.StringResolver;

/**
 * What the local video proxy works with: the folder of the cache files, how a source url is
 * named there, the limit that keeps the folder small, the store of each source's length and mime
 * type, and the request headers' source (given, not read by the proxy).
 */
public final class ProxyCacheInfo {
    public final File cacheDir;
    public final StringResolver resolver;
    public final ProxyCache proxy;
    public final SourceInfoStore sourceInfo;
    public final Object headers;

    public ProxyCacheInfo(File cacheDir, StringResolver resolver, ProxyCache proxy, SourceInfoStore sourceInfo, Object headers) {
        this.cacheDir = cacheDir;
        this.resolver = resolver;
        this.proxy = proxy;
        this.sourceInfo = sourceInfo;
        this.headers = headers;
    }
}
