// Stand-in for com.netease.nimlib.net.store.lbs.FileUploadTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.store.lbs;

import android.content.Context;
import com.netease.nimlib.net.upload.model.UploadInfo;
import com.netease.nimlib.net.upload.model.UploadListener;
import java.io.File;

public class FileUploadTask {
    private UploadListener listener;


    public FileUploadTask(Context context, Object bucket, Object token, Object endpoint, File file, Object list, String cronetPath, UploadInfo info, String mimeType) {
    }

    public void cancel() {
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void upload() {
    }
}
