/*
 * Gson wrapper exposing the host-to-addresses map found under the response's domains field.
 */
package app.ipmapper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 域名响应
 */
public final class DomainsResponse implements Serializable {
    @SerializedName("domains")
    private DomainIpMap domains;

    public DomainIpMap getDomains() {
        return domains;
    }
}
