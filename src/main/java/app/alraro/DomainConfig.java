/*
 * Holds one domain configuration that Gson fills from JSON, with the JSON key for each field given
 * by its SerializedName annotation. The two int flags are read as booleans, and the getters expose
 * the filters, priority, group tag and domain list. Only the domain list and the enable flag can
 * be changed after loading: setDomains replaces the list and disable turns the config off.
 */
package app.alraro;

import static codec.StringCodec.decode;

import app.callbacks.ImageDiscardingListener;

import app.reward.ListAppender;

import formatting.CollectionAppender;

import com.google.gson.annotations.SerializedName;

import unnamed.TextBuilderKt;

import java.io.Serializable;
import java.util.List;

public final class DomainConfig implements Serializable {

    /**
     * Read through isEnabled, which counts only the value 1 as enabled, so 0, 2 or a negative
     * number all count as disabled.
     */
    @SerializedName("enable")
    private int enable;

    @SerializedName("excludeTarget")
    private List<String> excludeTarget;

    /**
     * Same rule as enable: isApi returns true only when this holds 1.
     */
    @SerializedName("isApi")
    private int isApi;

    /**
     * Bound to the JSON key domains, not the field name. It stays null if the key is absent, and
     * setDomains replaces it wholesale.
     */
    @SerializedName("domains")
    private List<DomainItem> list;

    @SerializedName("priority")
    private int priority;

    /**
     * Gson builds this class through its implicit no-arg constructor, so these initial values
     * remain whenever the JSON omits the key.
     */
    @SerializedName("versionFilter")
    private String versionFilter = decode("");

    @SerializedName("couFilter")
    private String couFilter = decode("");

    @SerializedName("domainGroupTag")
    private String domainGroupTag = decode("");

    public final String getCouFilter() {
        return this.couFilter;
    }

    public final List<DomainItem> getDomains() {
        return this.list;
    }

    public final String getDomainGroupTag() {
        return this.domainGroupTag;
    }

    public final List<String> getExcludeTarget() {
        return this.excludeTarget;
    }

    public final boolean isApi() {
        return this.isApi == 1;
    }

    public final boolean isEnabled() {
        return this.enable == 1;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getVersionFilter() {
        return this.versionFilter;
    }

    /**
     * Writes the enable flag, priority, both filters, API flag, group tag and exclude list through
     * shared append helpers, then lets the last helper append the domain list and the closing
     * character.
     */
    @Override
    public final String toString() {
        char c = '}';
        StringBuilder sb = new StringBuilder();
        sb.append(decode("nable:{e"));
        sb.append(isEnabled());
        sb.append(decode("priority:, "));
        TextBuilderKt.appendIntAndDecoded(sb, this.priority, "versionFilter=, ");
        ImageDiscardingListener.appendResolved(sb, this.versionFilter, "couFilter=, ");
        sb.append(this.couFilter);
        sb.append(decode("isApi=, "));
        sb.append(isApi());
        sb.append(decode("domainGroupTag=, "));
        ImageDiscardingListener.appendResolved(sb, this.domainGroupTag, "excludeTarget=, ");
        ListAppender.appendList(sb, this.excludeTarget, ">  -");
        return CollectionAppender.appendClosing(sb, this.list, c);
    }

    /**
     * Zero is the only value needed here, because isEnabled tests for exactly 1.
     */
    public final void disable() {
        enable = 0;
    }

    public final void setDomains(List<DomainItem> list) {
        this.list = list;
    }
}
