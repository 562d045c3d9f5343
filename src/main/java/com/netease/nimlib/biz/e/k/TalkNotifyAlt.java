package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.ProtocolInfo;

/**
 * ****************************** 对话通知响应 ******************************
 */
@ProtocolInfo(serviceId = 0x07, commandId = "3")
public class TalkNotifyAlt extends TalkNotify {
}
