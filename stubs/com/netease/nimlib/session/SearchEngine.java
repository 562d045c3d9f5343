// Stand-in for com.netease.nimlib.session.SearchEngine of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.util.List;

public class SearchEngine {

    public void clear() {
    }

    public void deleteInRange(SessionTypeEnum sessionType, String sessionId, long time, long offset) {
    }

    public void deleteRecord(long dataid) {
    }

    public void deleteRecords(List<Long> dataids) {
    }

    public void deleteSession(SessionTypeEnum sessionType, String sessionId) {
    }

    public void flush() {
    }

    public void rebuild() {
    }
}
