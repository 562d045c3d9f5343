package app.ipmapper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 域名 IP 映射
 */
public final class DomainIpMap extends HashMap<String, IpAddresses> implements Serializable {
}
