// Stand-in for com.netease.nimlib.biz.e.l.TimestampNoticeC of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

public class TimestampNoticeC extends com.netease.nimlib.biz.response.BizPacket {

}
