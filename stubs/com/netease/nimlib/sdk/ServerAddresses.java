// Stand-in for com.netease.nimlib.sdk.ServerAddresses of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

import java.util.List;
import java.util.Set;

public class ServerAddresses {
    public Object bdServerAddress;
    public boolean commEnca;
    public Object compassDataEndpoint;
    public Object dedicatedClusteFlag;
    public String defaultLink;
    public List<String> defaultLinkBackup;
    public NimHandshakeType handshakeType;
    public boolean ipProtocolVersion;
    public String lbs;
    public List<String> lbsBackup;
    public String linkIpv6;
    public Object module;
    public Object negoKeyEncaKeyParta;
    public Object negoKeyEncaKeyPartb;
    public Object negoKeyEncaKeyVersion;
    public boolean negoKeyNeca;
    public String nosAccess;
    public boolean nosCdnEnable;
    public String nosDownload;
    public Set<String> nosDownloadSet;
    public String nosDownloadUrlFormat;
    public Object nosSupportHttps;
    public String nosUpload;
    public String nosUploadDefaultLink;
    public String nosUploadLbs;
    public Object ntServerAddress;
    public String probeIpv4Url;
    public String probeIpv6Url;
    public Object publicKeyVersion;
    public Object test;

    public Object toJson() {
        return null;
    }
}
