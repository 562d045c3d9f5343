// Stand-in for the NIM IM SDK's QueryDirectionEnum (not served by any registry): which way a
// history query runs from its anchor message.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    /** towards older messages */
    QUERY_OLD,
    /** towards newer messages */
    QUERY_NEW
}
