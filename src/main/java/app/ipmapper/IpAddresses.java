/*
 * Gson model for one host's addresses, each family kept as a comma-separated string. getIpv4List
 * feeds DnsResolver's mapped addresses, and toString renders IPv6 entries before IPv4 ones.
 */
package app.ipmapper;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * IP 地址列表模型
 */
public final class IpAddresses implements Serializable {
    @SerializedName("ipv4")
    private String ipv4; // 逗号分隔
    @SerializedName("ipv6")
    private String ipv6; // 逗号分隔

    public List<String> getIpv4List() {
        return ipv4 != null ? StringsKt.split(ipv4, new String[]{","}, false, 0) : EmptyList.INSTANCE;
    }

    @Override
    public String toString() {
        Collection<String> ips = (Collection) getIpv4List();
        List<String> ipv6Ips = ipv6 != null ? StringsKt.split(ipv6, new String[]{","}, false, 0) : EmptyList.INSTANCE;
        return CollectionsKt.plus((Iterable) ipv6Ips, ips).toString();
    }
}
