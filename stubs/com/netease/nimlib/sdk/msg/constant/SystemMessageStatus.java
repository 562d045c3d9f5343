// Stand-in for com.netease.nimlib.sdk.msg.constant.SystemMessageStatus of the NetEase NIM IM SDK (not served by any registry):
// the handling state of a system message, with the constants that the project uses.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init
}
