// Stand-in for com.netease.nimlib.biz.response.common.RoomHeartbeatRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.common;

public class RoomHeartbeatRequest {
}
