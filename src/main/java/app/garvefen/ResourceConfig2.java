/*
 * Mutable holder of resource-service settings: host, domain, token, retry count, flags, executor
 * and request paths, plus a Builder that carries a subset of them.
 */
package app.garvefen;

import java.util.concurrent.ExecutorService;

public final class ResourceConfig2 {

    public String domain;
    public String host;
    public int retries;
    public String token;

    public boolean debug;
    public boolean enabled;
    public ExecutorService executor;
    public String path;
    /** Path of the SSR config request on the same host. */
    public String ssrPath;

    public static final class Builder {

        public String domain;
        public String host;
        public int retries;
        public String token;

        public boolean enabled;

        /**
         * Builder defaults: enabled is true, retries is 100, and domain, host and token come from
         * StringDecoder.decode.
         */
        public Builder() {
            this.enabled = true;
            this.domain = StringDecoder.StringDecoder.decode("");
            this.host = StringDecoder.StringDecoder.decode("");
            this.token = StringDecoder.StringDecoder.decode("");
            StringDecoder.StringDecoder.decode("");
            this.retries = 100;
        }
    }
}
