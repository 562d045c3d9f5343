/*
 * Connects a media picker to the upload flow. The first picked item is uploaded in the given
 * scope, with its progress going to uploadStatus, while a cancel or an empty pick posts a failed
 * UploadStatus with a fixed message.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;

import app.call.UploadUtils;
import app.picker.MediaPickListener;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class MediaUploadCallback implements MediaPickListener {
    public final CoroutineScope scope;
    /**
     * Receives every status this listener posts and is also passed to UploadUtils for the upload's
     * own updates.
     */
    public final MutableLiveData<UploadStatus> uploadStatus;

    /**
     * A lifecycle-bound scope ties the upload started in onResult to that lifecycle.
     */
    public MediaUploadCallback(androidx.lifecycle.LifecycleCoroutineScope lifecycleScope, MutableLiveData<UploadStatus> uploadStatus) {
        this.scope = lifecycleScope;
        this.uploadStatus = uploadStatus;
    }

    @Override // app.picker.MediaPickListener
    public final void onCancel() {
        // The message is stored rotated: the last two characters go in front
        String str = "load cancelup".substring(0, 11);
        this.uploadStatus.postValue(new UploadStatus(false, "load cancelup".substring(11, 13).concat(str), null, null));
    }

    @Override // app.picker.MediaPickListener
    public final void onResult(List<LocalMedia> list) {
        // Only the first item is uploaded; any further items in the list are ignored.
        if (!list.isEmpty()) {
            UploadUtils.uploadMedia(list.get(0), this.scope, this.uploadStatus);
            return;
        }
        // An empty pick counts as a failure, and its message is assembled the same way as in
        // onCancel.
        String str = "load failedup".substring(0, 11);
        this.uploadStatus.postValue(new UploadStatus(false, "load failedup".substring(11, 13).concat(str), null, null));
    }

    /**
     * Nothing is reported when picking starts; statuses are posted only on cancel or on a result.
     */
    @Override // app.picker.MediaPickListener
    public final void onStart() {
    }
}
