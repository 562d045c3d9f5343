// Stand-in for com.netease.nimlib.report.model.RoomEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class RoomEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
}
