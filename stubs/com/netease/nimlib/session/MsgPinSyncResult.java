// Stand-in for com.netease.nimlib.session.MsgPinSyncResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import java.util.ArrayList;

public class MsgPinSyncResult {

    public MsgPinSyncResult(long timestamp, boolean isClear, ArrayList<SessionMember> pins) {
    }
}
