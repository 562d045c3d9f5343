/*
 * Holds a domain and a set of domains in final fields; ttlSeconds is always 3600, one hour.
 */
package app.config5;

import java.util.Set;

public final class DomainCache {
    public final String domain;

    public final Set<String> domains;
    public final long ttlSeconds = 3600L;

    public DomainCache(String domain, Set<String> domains) {
        this.domain = domain;
        this.domains = domains;
    }
}
