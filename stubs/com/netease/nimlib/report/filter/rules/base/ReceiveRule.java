// Stand-in for com.netease.nimlib.report.filter.rules.base.ReceiveRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ReceiveEventModel;
import java.util.Map;

public class ReceiveRule {

    public boolean matches(ReceiveEventModel event) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> content) {
        return false;
    }
}
