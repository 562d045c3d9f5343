/*
 * Describes one backup endpoint: a domain, an optional port and scheme, and a filter string, all
 * filled by Gson. toUrl joins these parts into URL text, with a caller-supplied protocol used when
 * no scheme is configured. toString and toFieldString print the fields for logs.
 */
package app.alraro;

import static codec.StringCodec.decode;

import app.callbacks.ImageUtils;

import common.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import textutil.TextJoin;

import java.io.Serializable;

public final class DomainItem implements Serializable {
    @SerializedName("domain")
    private String domain;

    @SerializedName("port")
    private Integer port;

    @SerializedName("scheme")
    private String scheme;

    @SerializedName("couFilter")
    private String couFilter = "";

    public final String getDomain() {
        return this.domain;
    }

    public final void setDomain(String str) {
        this.domain = str;
    }

    public final Integer getPort() {
        return this.port;
    }

    public final void setPort(Integer num) {
        this.port = num;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final void setScheme(String str) {
        this.scheme = str;
    }

    public final String getCouFilter() {
        return this.couFilter;
    }

    /**
     * Here i is 20 - 2 % 20 = 18, so the last two characters of the literal are moved in front of
     * the first 18 to form the prefix.
     */
    @Override
    public final String toString() {
        int i = 20 - 2 % 20;
        String substring = "ckupDomainListItemBa".substring(0, i);
        String substring2 = "ckupDomainListItemBa".substring(i, 20);
        StringBuilder sb = new StringBuilder();
        sb.append(substring2);
        sb.append(substring);
        return sb.toString() + toFieldString();
    }

    // Builds scheme, domain and optional port; the configured scheme wins over the given one.
    public final String toUrl(String protocol) {
        StringBuilder sb = new StringBuilder();
        String str = this.scheme;
        if (str != null) {
            protocol = str;
        }
        if (protocol.length() != 0) {
            StringBuilder buildPrefixed = ImageUtils.newBuilderWith(protocol);
            // 2 % 3 is 2, so i is 1. The helper splices the separator literal at that index onto
            // the protocol.
            int i = 3 - 2 % 3;
            protocol = StringUtils.appendSpliced("/:/", i, 3, "/:/".substring(0, i), buildPrefixed);
        }
        StringBuilder withScheme = sb.append(protocol);
        String domain = this.domain;
        String portText = "";
        StringBuilder withDomain = withScheme.append(domain == null ? "" : domain);
        Integer port = this.port;
        if (port != null) {
            portText = port.toString();
        }
        // The port is written with a leading colon only when one is set. For example, a null port
        // gives just scheme and domain, while 8443 adds ":8443".
        return withDomain.append(portText.length() != 0 ? TextJoin.concat(":", portText) : portText).toString();
    }

    public final String toFieldString() {
        // Kotlin's mapOf keeps insertion order, so the fields print in this order, and null values
        // print as null.
        Pair[] pairArray = new Pair[]{new Pair(decode("hemesc"), this.scheme), new Pair(decode("maindo"), this.domain), new Pair(decode("rtpo"), this.port), new Pair(decode("uFilterco"), this.couFilter)};
        return MapsKt.mapOf(pairArray).toString();
    }
}
