// Stand-in for com.netease.nimlib.sdk.chatroom.model.CdnRequestData of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.chatroom.model.HostRequestStats;
import java.util.concurrent.ConcurrentHashMap;

public class CdnRequestData {

    public CdnRequestData(ConcurrentHashMap<String, HostRequestStats> roomStats, int andSet) {
    }
}
