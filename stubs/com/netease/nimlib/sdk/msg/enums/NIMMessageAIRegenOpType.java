// Stand-in for com.netease.nimlib.sdk.msg.enums.NIMMessageAIRegenOpType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.enums;

public class NIMMessageAIRegenOpType {
}
