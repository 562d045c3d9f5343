// Stand-in for com.netease.nimlib.biz.e.f.FallbackResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the plain answer to a request that carries no body: a BizPacket whose status and response code are all it has.
package com.netease.nimlib.biz.e.f;

public class FallbackResponse extends com.netease.nimlib.biz.e.BizPacket {
}
