/*
 * Gson-mapped pair of comma-separated address strings, one for IPv4 and one for IPv6. getIpv4s
 * splits the IPv4 text on commas with StringUtils.split. toString prints the IPv6 pieces followed
 * by the IPv4 pieces as one list.
 */
package net.zalrorix;

import com.google.gson.annotations.SerializedName;

import text.StringUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public final class IpList implements Serializable {
    @SerializedName("ipv4")
    private String ipv4;
    @SerializedName("ipv6")
    private String ipv6;

    public final List<String> getIpv4s() {
        String str = this.ipv4;
        // A missing ipv4 value yields the shared empty list instead of null.
        return str != null ? StringUtils.split(str, new String[]{","}, 0, 6) : EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        Collection<String> ipv4s = (Collection) getIpv4s();
        String str = this.ipv6;
        // plus puts the ipv6 list first, so with both fields set, IPv6 entries print before IPv4
        // ones.
        return CollectionsKt.plus((Iterable) (str != null ? StringUtils.split(str, new String[]{","}, 0, 6) : EmptyList.INSTANCE), ipv4s)
                .toString();
    }
}
