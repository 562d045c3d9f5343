// Stand-in for com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// what a notification's intent carries, the message itself (MESSAGE) or the messages as a JSON array string (JSON_ARR_STR).
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR;
}
