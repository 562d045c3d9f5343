// Stand-in for the NIM IM SDK's StatusCode (not served by any registry): the online state of the
// IM link and of a chat room, with the questions that the project asks of it.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    DATA_UPGRADE,
    LOGINED,
    NEED_RECONNECT,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN,
    LOGOUT;

    private String desc;

    /** The text that the server gave with the state (the reason of a ban or a kick). */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getValue() {
        return ordinal();
    }

    /** The state that a login or enter answer leaves: 200 is online; 403 a ban; 408/415/5xx a lost link. */
    public static StatusCode statusOfResCode(int resCode) {
        if (resCode == 200) {
            return LOGINED;
        }
        if (resCode == 403) {
            return FORBIDDEN;
        }
        if (resCode == 408 || resCode == 415 || resCode >= 500 && resCode < 600) {
            return NET_BROKEN;
        }
        return UNLOGIN;
    }

    /** A state from which the link logs in again by itself (it was lost, not refused). */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN || this == NEED_RECONNECT;
    }

    /** A state after which no automatic login follows: the account was sent away or logged out. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == LOGOUT;
    }
}
