package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.ProtocolInfo;

/**
 * ****************************** 对话通知响应 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "3")
public class TalkNotifyAlt extends TalkNotify {
}
