// Stand-in for com.netease.nimlib.report.extension.EventExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.EventCode;
import java.util.List;

public class EventExtension extends com.netease.nimlib.report.extension.ReportExtension {

    public EventExtension() {
    }

    public void addItem(EventItem syncEventItem) {
    }

    public void attachCurrentNetworkInfo() {
    }

    public List<EventItem> getItems() {
        return null;
    }

    public void setEventCode(EventCode code) {
    }

    public void setDescription(String description) {
    }
}
