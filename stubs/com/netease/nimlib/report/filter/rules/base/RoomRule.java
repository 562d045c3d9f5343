// Stand-in for com.netease.nimlib.report.filter.rules.base.RoomRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.RoomEventModel;
import java.util.Map;

public class RoomRule {

    public boolean matches(RoomEventModel event) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> content) {
        return false;
    }
}
