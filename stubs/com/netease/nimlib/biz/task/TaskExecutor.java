// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.task.TaskExecutor of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;

public class TaskExecutor {

    public TaskExecutor() {
    }

    public void start() {
    }

    public void stop() {
    }

    public Request findRequest(Response packet) {
        return null;
    }

    public boolean submit(Task newTask) {
        return false;
    }

    public boolean handleResponse(Response packet) {
        return false;
    }

    public boolean handleNotification(Response packet) {
        return false;
    }

    public void activate() {
    }

    public void deactivate() {
    }
}
