// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.model;

public class NIMAIRAGInfo {

    public NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
    }

    public long getDescription() {
        return 0;
    }

    public long getIcon() {
        return 0;
    }

    public long getName() {
        return 0;
    }

    public long getTime() {
        return 0;
    }

    public long getTitle() {
        return 0;
    }

    public long getUrl() {
        return 0;
    }
}
