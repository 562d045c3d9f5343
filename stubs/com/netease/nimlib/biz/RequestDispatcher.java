// Stand-in for com.netease.nimlib.biz.RequestDispatcher of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.task.RequestTask;

public class RequestDispatcher {
    /** How soon a request is sent. */
    public enum SendPriority {
        NORMAL
    }

    private static RequestDispatcher instance;

    public static com.netease.nimlib.biz.RequestDispatcher getInstance() {
        if (instance == null) {
            instance = new RequestDispatcher();
        }
        return instance;
    }

    public void send(RequestTask requestTask) {
    }
}
