// Stand-in for com.netease.nimlib.net.file.ThumbnailMode of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.file;

public enum ThumbnailMode {
    DEFAULT,
    MEDIUM,
    EXTREME
}
