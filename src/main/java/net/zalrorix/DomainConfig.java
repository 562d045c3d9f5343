/*
 * Gson-mapped description of one endpoint: scheme, domain, optional port and a couFilter string.
 * buildUrl joins the scheme part, domain and port text into one string, and a stored scheme takes
 * priority over the caller's argument. toJson and toString render the four fields as a key-value
 * map for logging.
 */
package net.zalrorix;

import textbuild.StringBuilders;

import textslice.SliceAppender;

import textjoin.Concat;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import StringDecoder.StringDecoder;

import java.io.Serializable;

public final class DomainConfig implements Serializable {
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

    /**
     * When scheme is null, path is dereferenced, so it must then be non-null. Passing an empty
     * path with no stored scheme adds no scheme part at all.
     */
    public final String buildUrl(String path) {
        StringBuilder sb = new StringBuilder();
        // The configured scheme wins over the given one
        String scheme = this.scheme;
        if (scheme != null) {
            path = scheme;
        }
        if (path.length() != 0) {
            StringBuilder schemeBuilder = StringBuilders.of(path);
            // i = 3 - 2 % 3 = 1. SliceAppender gets the literal split at that index and appends
            // the result after the scheme text.
            int i = 3 - 2 % 3;
            path = SliceAppender.appendSlice("/:/", i, 3, "/:/".substring(0, i), schemeBuilder);
        }
        StringBuilder stringBuilderAppend = sb.append(path);
        String domain = this.domain;
        String string = "";
        // A null domain adds nothing instead of the text "null".
        StringBuilder stringBuilderAppend2 = stringBuilderAppend.append(domain == null ? "" : domain);
        Integer num = this.port;
        // With port null, string stays empty and the final append adds nothing. For example,
        // domain "a.b" with no scheme, no port and an empty path gives "a.b".
        if (num != null) {
            String portText = num.toString();
            if (portText != null) {
                string = portText;
            }
        }
        // Only non-empty port text is passed with ":" to Concat.join.
        return stringBuilderAppend2.append(string.length() != 0 ? Concat.join(":", string) : string).toString();
    }

    public final String getScheme() {
        return this.scheme;
    }

    /**
     * Builds a four-entry map whose values may be null. mapOf keeps insertion order, and the
     * result is the map's toString text, of the form {k=v, ...}.
     */
    public final String toJson() {
        Pair[] pairArr = new Pair[4];
        String schemeKey = StringDecoder.decode("hemesc");
        String scheme = this.scheme;
        pairArr[0] = new Pair<>(schemeKey, scheme);
        String domainKey = StringDecoder.decode("maindo");
        String domain = this.domain;
        pairArr[1] = new Pair<>(domainKey, domain);
        String portKey = StringDecoder.decode("rtpo");
        Integer port = this.port;
        pairArr[2] = new Pair<>(portKey, port);
        String couFilterKey = StringDecoder.decode("uFilterco");
        String couFilter = this.couFilter;
        pairArr[3] = new Pair<>(couFilterKey, couFilter);
        return MapsKt.mapOf(pairArr).toString();
    }

    public final void setScheme(String str) {
        this.scheme = str;
    }

    public final String getCouFilter() {
        return this.couFilter;
    }

    @Override
    public final String toString() {
        // i = 20 - 2 % 20 = 18, so the prefix is the literal's last two characters followed by its
        // first 18.
        int i = 20 - 2 % 20;
        String substring = "ckupDomainListItemBa".substring(0, i);
        return "ckupDomainListItemBa".substring(i, 20).concat(substring) + toJson();
    }
}
