// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.response.misc.MixStorePolicyResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.misc;

public class MixStorePolicyResponse extends com.netease.nimlib.biz.e.BizPacket {
}
