/*
 * Handles the media picker's result for the feedback screen, using only the first picked file. A
 * file over 100 MB is rejected with a toast. Otherwise the callback resolves a usable path, logs a
 * feedback event and launches an upload on the IO dispatcher in the upload view model's scope.
 * Once the size check passes, the activity's dialog is shown if the activity is still alive.
 * onStart and onCancel do nothing.
 */
package app.ui3;

import app.analytics4.EventLogger;
import app.anchor.income.FeedbackActivity;
import app.call.TextResHelper;
import app.config13.Logger2;
import app.profile2.MediaUploadTask;
import app.profile2.UploadViewModel2;

import android.app.Dialog;
import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import jalsazo.camvideo.live.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaPickerCallback implements picker.MediaResultCallback {
    /**
     * Despite its name, this holds the feedback activity, and the upload view model is fetched
     * from it on each result.
     */
    public final FeedbackActivity viewModel;

    public MediaPickerCallback(FeedbackActivity feedbackActivity) {
        this.viewModel = feedbackActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(List<LocalMedia> list) {
        String str = app.config13.Logger2.logTag;
        app.config13.Logger2.logDebug(StringDecoder.Text.decode("s-logxh"), list.toString());
        // An empty result returns before anything is read, and a null first item is also skipped.
        if (list.isEmpty()) {
            return;
        }
        LocalMedia localMedia = list.get(0);
        if (localMedia != null) {
            // files above 100 MB are rejected
            if (localMedia.getSize() > 104857600L) {
                kotlin.Lazy mainLooper = app.config13.ToastUtil.INSTANCE.getMainLooper();
                app.config13.ToastUtil.show(TextResHelper.getString(R.string.rdn));
                return;
            }
            String feedbackPath = FeedbackActivity.Launcher.feedbackPath;
            FeedbackActivity feedbackActivity = this.viewModel;
            UploadViewModel2 viewModel = feedbackActivity.getViewModel();
            LocalMedia localMedia2 = list.get(0);
            viewModel.getClass();
            if (localMedia2 != null) {
                long size = localMedia2.getSize();
                String path;
                // Paths are tried in this order: the compressed copy, then the cropped copy, then
                // on Android Q and later the copied path with the real path as fallback, else the
                // plain path.
                if (localMedia2.isCompressed()) {
                    path = localMedia2.getCompressPath();
                } else if (localMedia2.isCut()) {
                    path = localMedia2.getCutPath();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = localMedia2.getAndroidQToPath();
                    if (path == null) {
                        path = localMedia2.getRealPath();
                    }
                } else {
                    path = localMedia2.getPath();
                }
                // With no path nothing is logged or uploaded, but the dialog below is still shown.
                if (path != null) {
                    // The media type is one of two decoded tags, chosen by whether the MIME type
                    // starts with a decoded prefix.
                    String mediaType = text.StringUtils.startsWith(localMedia2.getMimeType(), StringDecoder.Text.decode("ageim"), false)
                            ? StringDecoder.Text.decode("p") : StringDecoder.Text.decode("v");
                    EventLogger logger = new EventLogger(StringDecoder.Text.decode("edbackfe"));
                    logger.putParam(tracking.ParamChain.put("pety", logger, mediaType, "zesi"), String.valueOf(size));
                    EventLogger.sendDefault(logger, false, 3);
                    // The upload runs in the view model's scope on the IO dispatcher, so it
                    // continues after this callback returns and is cancelled when the view model
                    // is cleared.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaUploadTask(viewModel, path, localMedia2, mediaType, size, null));
                }
            }
            // The dialog is shown only while the activity is neither finishing nor destroyed.
            if (!feedbackActivity.isFinishing() && !feedbackActivity.isDestroyed()) {
                feedbackActivity.getContextLazy().show();
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
