// Stand-in for com.netease.nimlib.net.nos.upload.task.UploadHandle of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.nos.upload.task;

public class UploadHandle {

    public void cancel() {
    }
}
