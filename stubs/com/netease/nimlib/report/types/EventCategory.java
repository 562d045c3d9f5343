// Stand-in for com.netease.nimlib.report.types.EventCategory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The resource-event categories; the report's action is the category's id as text.
package com.netease.nimlib.report.types;

public enum EventCategory {
    Download(1),
    Upload(2);

    private final int id;

    EventCategory(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
