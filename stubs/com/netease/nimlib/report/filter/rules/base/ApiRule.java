// Stand-in for com.netease.nimlib.report.filter.rules.base.ApiRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ApiEventModel;
import java.util.Map;

public class ApiRule {

    public boolean matches(ApiEventModel eventModel) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> content) {
        return false;
    }
}
