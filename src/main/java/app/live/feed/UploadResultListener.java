/*
 * Receives the outcome of a video upload, logs the success flag, posts an UploadStatus with that
 * flag and the returned attachment, and then finishes the upload holder.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.chat2.UploadItemHolder;
import app.chat2.VideoUploadController;

import app.config13.Logger2;

import app.text.StringCodec;

import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class UploadResultListener implements VideoUploadController.ResultCallback {
    public final MutableLiveData<UploadStatus> statusLiveData;
    public final UploadItemHolder uploader;

    public UploadResultListener(MutableLiveData<UploadStatus> statusLiveData, UploadItemHolder uploadItemHolder) {
        this.statusLiveData = statusLiveData;
        this.uploader = uploadItemHolder;
    }

    @Override // app.chat2.VideoUploadController.ResultCallback
    public final void onResult(boolean z, ContentAttach contentAttach) {
        String str = Logger2.logTag;
        // The success flag is appended to the logged text, so each finish shows its outcome in the
        // info log.
        Logger2.logInfo(StringCodec.decode("pServiceImplAp"), StringCodec.decode("FinishUpload=on") + z);
        // postValue lets this callback deliver from any thread. The attachment is passed through
        // as given, whatever the flag says.
        this.statusLiveData.postValue(new UploadStatus(z, StringCodec.decode("load video doneup"), contentAttach, null));
        // Runs after the status is posted, on success and on failure alike.
        this.uploader.finish();
    }
}
