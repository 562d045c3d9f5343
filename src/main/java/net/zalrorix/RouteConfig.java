/*
 * Gson-mapped routing rule: integer enable and isApi flags, a priority, string filters, a group
 * tag, excluded targets and a list of DomainConfig endpoints. The flags count as true only when
 * their stored value is 1. disable and setList are the only mutators, and toString builds a
 * brace-wrapped text of every field.
 */
package net.zalrorix;

import textbuild.BuilderAppends;

import app.reward.ListAppender;

import collectionformat.CollectionAppender;

import unnamed.TextBuilderKt;

import com.google.gson.annotations.SerializedName;

import StringDecoder.StringDecoder;

import java.io.Serializable;
import java.util.List;

public final class RouteConfig implements Serializable {
    @SerializedName("enable")
    private int enable;
    @SerializedName("excludeTarget")
    private List<String> excludeTarget;
    @SerializedName("isApi")
    private int isApi;
    /**
     * The JSON key is "domains", but the field is list; it stays null when the key is absent.
     */
    @SerializedName("domains")
    private List<DomainConfig> list;
    @SerializedName("priority")
    private int priority;
    @SerializedName("versionFilter")
    private String versionFilter = StringDecoder.decode("");
    @SerializedName("couFilter")
    private String couFilter = StringDecoder.decode("");
    @SerializedName("domainGroupTag")
    private String domainGroupTag = StringDecoder.decode("");

    public final String getDomainGroupTag() {
        return this.domainGroupTag;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final List<String> getExcludeTarget() {
        return this.excludeTarget;
    }

    public final String getVersionFilter() {
        return this.versionFilter;
    }

    public final boolean isEnabled() {
        // Only the value 1 enables the rule. Zero, 2 or any other number reads as disabled.
        return this.enable == 1;
    }

    public final List<DomainConfig> getList() {
        return this.list;
    }

    public final void disable() {
        // Only clears this in-memory flag; isEnabled then returns false.
        this.enable = 0;
    }

    public final boolean isApi() {
        // Same rule as isEnabled: only 1 counts as true.
        return this.isApi == 1;
    }

    public final String getCouFilter() {
        return this.couFilter;
    }

    public final void setList(List<DomainConfig> list) {
        // Replaces the endpoint list reference; the argument is stored without copying here.
        this.list = list;
    }

    @Override
    public final String toString() {
        // Each helper call receives the builder, a value and the label literal for the next field,
        // so reordering these calls changes both the values and the labels that follow. The list
        // is appended last and closed with '}'.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("nable:{e"));
        sb.append(isEnabled());
        sb.append(StringDecoder.decode("priority:, "));
        TextBuilderKt.appendIntAndDecoded(sb, this.priority, "versionFilter=, ");
        BuilderAppends.appendResolved(sb, this.versionFilter, "couFilter=, ");
        sb.append(this.couFilter);
        sb.append(StringDecoder.decode("isApi=, "));
        sb.append(isApi());
        sb.append(StringDecoder.decode("omainGroupTag=,d"));
        BuilderAppends.appendResolved(sb, this.domainGroupTag, "excludeTarget=, ");
        ListAppender.appendList(sb, this.excludeTarget, ">  -");
        return CollectionAppender.appendAndFinish(sb, this.list, '}');
    }
}
