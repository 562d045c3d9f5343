/*
 * Gson-mapped response holding the "domains" object as a HeaderMap; the field stays null when the
 * key is absent.
 */
package net.zalrorix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DomainsResponse implements Serializable {
    @SerializedName("domains")
    private HeaderMap domains;

    public final HeaderMap getDomains() {
        return this.domains;
    }
}
