// Stand-in for com.netease.nimlib.push.network.NetworkEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the kinds of network change that the network monitor hands to its listener.
package com.netease.nimlib.push.network;

public class NetworkEvent {

    public enum NetworkEventType {
        NETWORK_AVAILABLE,
        NETWORK_UNAVAILABLE,
        NETWORK_CHANGED
    }
}
