// Stand-in for com.netease.nimlib.report.model.EventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import java.util.Map;

public class EventModel {

    public Map<String, Object> toMap() {
        return null;
    }
}
