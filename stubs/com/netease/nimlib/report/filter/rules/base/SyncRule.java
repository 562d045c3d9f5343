// Stand-in for com.netease.nimlib.report.filter.rules.base.SyncRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.SyncEventModel;
import java.util.Map;

public class SyncRule {

    public boolean matches(SyncEventModel event) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> content) {
        return false;
    }
}
