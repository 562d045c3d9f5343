// Stand-in for com.netease.nimlib.report.filter.rules.base.CommonRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ApiTraceEvent;
import java.util.Map;

public class CommonRule {

    public boolean matches(ApiTraceEvent event) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> event) {
        return false;
    }
}
