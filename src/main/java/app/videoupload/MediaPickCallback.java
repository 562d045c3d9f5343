/*
 * Takes the result of a media pick for the video upload fragment and uses only the first item of a
 * non-empty result. Its compressed path is stored on the fragment and persisted, and then the
 * fragment shows its cover and hides its recording views. Start and cancel events are ignored.
 */
package app.videoupload;

import strings.StringDecoder;

import com.luck.picture.lib.entity.LocalMedia;

import app.kv.KvStore;

import app.config13.Logger2;

import picker.MediaResultCallback;

import java.util.List;

public final class MediaPickCallback implements MediaResultCallback {
    public final VideoRecordUploadFragment owner;

    public MediaPickCallback(VideoRecordUploadFragment videoRecordUploadFragment) {
        this.owner = videoRecordUploadFragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(List list) {
        // An empty result returns before get(0), so an empty list never causes an index error.
        if (list.isEmpty()) {
            return;
        }
        LocalMedia media = (LocalMedia) list.get(0);
        if (media != null) {
            String stringFromPaths = Logger2.logTag;
            Logger2.logInfo(StringDecoder.decode("deoRecordUploadFragmentVi"), StringDecoder.decode("sult=re") + media);
            this.owner.videoPath = media.getCompressPath();
            KvStore kvStore = KvStore.INSTANCE;
            String decode = StringDecoder.decode("loaded_video_pathup");
            String str = this.owner.videoPath;
            // A null path is replaced by the decoded fallback so that the store call always gets a
            // non-null value.
            if (str == null) {
                str = StringDecoder.decode("");
            }
            // The value comes first and the key second in this call.
            KvStore.putValueWithCommit(str, decode);
            this.owner.showVideoCover(false);
            VideoRecordUploadFragment.hideRecordingViews(this.owner);
        }
    }

    @Override
    public final void onCancel() {
    }
}
