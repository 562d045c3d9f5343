// Stand-in for com.netease.nimlib.biz.e.k.EmptyResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class EmptyResult extends com.netease.nimlib.biz.e.BizPacket {
}
