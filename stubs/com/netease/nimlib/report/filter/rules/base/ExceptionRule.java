// Stand-in for com.netease.nimlib.report.filter.rules.base.ExceptionRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.TrackEventModel;
import java.util.Map;

public class ExceptionRule {

    public boolean matches(TrackEventModel eventModel) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> content) {
        return false;
    }
}
