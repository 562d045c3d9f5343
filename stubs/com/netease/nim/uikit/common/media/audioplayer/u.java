// Stand-in for com.netease.nim.uikit.common.media.audioplayer.u of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.media.audioplayer;

public class u {

    public u(Object object, int value) {
    }
}
