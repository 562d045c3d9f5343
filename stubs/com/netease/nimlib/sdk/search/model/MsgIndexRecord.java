// Stand-in for com.netease.nimlib.sdk.search.model.MsgIndexRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.search.model.NIMIndexRecord;

public class MsgIndexRecord {

    public MsgIndexRecord(NIMIndexRecord nIMIndexRecord, String keyword) {
    }
}
