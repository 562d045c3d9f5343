/*
 * Receives the media picker's outcome on behalf of a VideoUploadController and decides whether the
 * picked video may go on to preview. Only the first picked item is checked. Its resolution may set
 * a stored flag, and its duration must lie within the controller's minSeconds to maxSeconds range.
 * A video in that range is stored as selectedMedia and opened in PreviewActivity. Empty results
 * and out-of-range videos call controller.notifyResult(true), and cancel calls
 * notifyResult(false); in-range results, out-of-range results and cancels also send an analytics
 * event.
 */
package app.chat2;

import app.analytics4.EventLogger;

import app.call.TextResHelper;

import picker.MediaResultCallback;

import app.config13.Logger2;
import app.config13.ToastUtil;


import app.kv.KvStore;

import app.live.user.PreviewActivity;

import app.logbuild.BuilderIntLogger;

import app.logtext.SplitTextLogger;
import app.logtext.SplitTextPrinter;

import app.profile2.MediaUploadViewModel;

import app.textbuild.TextAppender;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

public final class GalleryCallback implements MediaResultCallback {
    public final VideoUploadController controller;

    public GalleryCallback(VideoUploadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStart() {
        String head = "-VideoUploadControllerdq".substring(0, 22);
        String tag = "-VideoUploadControllerdq".substring(22, 24).concat(head);
        SplitTextLogger.log("OpenGalleryon", 11, 13, "OpenGalleryon".substring(0, 11), tag);
    }

    @Override
    public final void onResult(List list) {
        // An empty list counts as a finished pick with nothing chosen. It is logged and the
        // controller gets true, and no analytics event is sent.
        if (list.isEmpty()) {
            String head = "-VideoUploadControllerdq".substring(0, 22);
            String tag = "-VideoUploadControllerdq".substring(22, 24).concat(head);
            SplitTextPrinter.log("mera result is emptyca", 20, 22, "mera result is emptyca".substring(0, 20), tag);
            this.controller.notifyResult(true);
            return;
        }
        // Only the first item is used and any further picks are ignored. A null first item ends
        // the call without notifying the controller or sending an event.
        LocalMedia localMedia = (LocalMedia) list.get(0);
        if (localMedia == null) {
            return;
        }
        // Either side below 200 stores Boolean.TRUE under the built key, but the video still goes
        // on to the duration check below.
        if (localMedia.getWidth() < 200 || localMedia.getHeight() < 200) {
            String keyTail = "t_video_quality_highse".substring(0, 20);
            String key = "t_video_quality_highse".substring(20, 22).concat(keyTail);
            KvStore.putValue(Boolean.TRUE, key);
        }
        long duration = localMedia.getDuration();
        String logTag = StringDecoder.StringDecoder.decode("-VideoUploadControllerdq");
        VideoUploadController videoUploadController = this.controller;
        BuilderIntLogger.appendAndLog(new StringBuilder().append(StringDecoder.StringDecoder.decode("deo,path=vi")).append(localMedia)
                .append(StringDecoder.StringDecoder.decode("IDEO_MIN_SECOND=\uff0cV")), videoUploadController.minSeconds, logTag);
        int minSeconds = videoUploadController.minSeconds;
        String str;
        // Durations are in milliseconds, so the second limits are scaled by 1000. For example,
        // minSeconds 3 and maxSeconds 60 accept 3000 through 60000 ms, both ends inclusive.
        if (duration >= minSeconds * 1000 && duration <= videoUploadController.maxSeconds * 1000) {
            videoUploadController.selectedMedia = localMedia;
            String mediaPath = MediaUploadViewModel.MediaPathResolver.resolvePath(localMedia);
            long sizeBytes = localMedia.getSize();
            long unit = 1024;
            // Size is logged in whole megabytes by dividing twice by 1024 with integer division.
            // For example, 5,500,000 bytes becomes 5371 and then 5, logged as 5M.
            long sizeMb = sizeBytes / unit / unit;
            String sizeTag = StringDecoder.StringDecoder.decode("-VideoUploadControllerdq");
            StringBuilder builder = new StringBuilder();
            TextAppender.appendWithLong("deo duration=vi", builder, duration, "ize=,s");
            Logger2.logInfo(sizeTag, builder.append(sizeMb).append('M').toString());
            ArrayList arrayList = new ArrayList();
            arrayList.add(new PreviewMediaData(StringDecoder.StringDecoder.decode(""), StringDecoder.StringDecoder.decode("deovi"), mediaPath, StringDecoder.StringDecoder.decode(""), null, 0, 0));
            // Preview opens with a one-item list built from the resolved path, and str becomes the
            // success label that the event below reports.
            PreviewActivity.Launcher.start(videoUploadController.getActivity(), 0, arrayList, true);
            str = StringDecoder.StringDecoder.decode("pture_successca");
        } else {
            // An out-of-range video shows a short toast formatted with both limits. The same text
            // becomes the event's message, and the controller is told true.
            str = TextResHelper.getFormattedString(R.string.shw, minSeconds, videoUploadController.maxSeconds);
            ToastUtil.showShort(str);
            videoUploadController.notifyResult(true);
        }
        // Both duration branches send one event whose message field holds either the success label
        // or the toast text.
        EventLogger eventLogger = new EventLogger(StringDecoder.StringDecoder.decode("load_videoup"));
        EventLogger.putParams("pture_videoca", eventLogger, StringDecoder.StringDecoder.decode("pety"), "gms", str);
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @Override
    public final void onCancel() {
        // Cancelling dismisses the loading dialog and clears any earlier selection. The cancel
        // event is sent before the controller gets false.
        this.controller.dismissLoadingDialog();
        Logger2.logDebug(
        StringDecoder.StringDecoder.decode("-VideoUploadControllerdq"), StringDecoder.StringDecoder.decode("Cancelon"));
        this.controller.selectedMedia = null;
        EventLogger eventLogger = new EventLogger(StringDecoder.StringDecoder.decode("load_videoup"));
        eventLogger.putParam(StringDecoder.StringDecoder.decode("pety"), StringDecoder.StringDecoder.decode("pture_cancelca"));
        EventLogger.sendDefault(eventLogger, false, 3);
        this.controller.notifyResult(false);
    }
}
