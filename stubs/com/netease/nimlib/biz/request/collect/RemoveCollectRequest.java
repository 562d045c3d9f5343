// Stand-in for com.netease.nimlib.biz.request.collect.RemoveCollectRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

import android.util.Pair;
import java.util.List;

public class RemoveCollectRequest {

    public List<Pair<Long, Long>> getCollectKeys() {
        return null;
    }
}
