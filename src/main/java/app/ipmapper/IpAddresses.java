package app.ipmapper;

import com.google.gson.annotations.SerializedName;

import h1t.nz_2;

import hQg.n8;
import hQg.nY;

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

    /**
     * Splits the comma-separated field; an absent field yields an empty list.
     */
    public List<String> getIpv4List() {
        return ipv4 != null ? nz_2.NP(ipv4, new String[]{","}, 0, 6) : n8.INSTANCE;
    }

    @Override
    public String toString() {
        Collection<String> ips = (Collection) getIpv4List();
        List<String> ipv6Ips = ipv6 != null ? nz_2.NP(ipv6, new String[]{","}, 0, 6) : n8.INSTANCE;
        // IPv6 addresses come first in the combined string.
        return nY.Vo((Iterable) ipv6Ips, ips).toString();
    }
}
