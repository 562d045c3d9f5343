/*
 * Prepares picked media on a background step and hands the result back to the selector activity. g
 * walks the list in place, setting copy and original paths on each usable item, and returns the
 * same list. bo receives that list, closes the loading indicator, may insert the activity's extra
 * media, then passes the list to the static listener or sets it as the activity result before
 * finishing the selection.
 */
package app.dialog;

import android.app.Activity;
import android.text.TextUtils;

import app.ui.UiUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import dKv.u;

import dTj.cn_2;

import java.util.List;

public final class MediaProcessTask extends dUM.av.av_2 {

    public final PictureSelectorActivity2 activity;
    public final List      medias;

    public MediaProcessTask(PictureSelectorActivity2 activity, List medias) {
        this.activity = activity;
        this.medias = medias;
    }

    @Override
    public final Object g() throws Throwable {
        // Size is read once; the loop edits items in place and never adds or removes any.
        int size = medias.size();
        for (int i = 0; i < size; i++) {
            LocalMedia media = (LocalMedia) medias.get(i);
            // Null entries and entries with an empty path are skipped but stay in the returned
            // list.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                continue;
            }
            if (media.isCut()
                    || media.isCompressed()
                    || !TextUtils.isEmpty(media.getAndroidQToPath())
                    || !u.Y(media.getPath())) {
                // The copy path is set to the compressed path only when the item is both cut and
                // compressed.
                if (media.isCut() && media.isCompressed()) {
                    media.setAndroidQToPath(media.getCompressPath());
                }
            } else {
                // cacheRemoteFile is reached only when none of the checks above hold and u.gp
                // rejects the path.
                if (!u.gp(media.getPath())) {
                    media.setAndroidQToPath(UiUtils.cacheRemoteFile(activity, media.getPath(),
                        media.getWidth(), media.getHeight(), media.getMimeType(), activity.config.cameraFileName));
                }
            }
            // When original images are requested, each non-skipped item takes its current copy
            // path as its original path, whatever the branches above left there.
            if (activity.config.isCheckOriginalImage) {
                media.setOriginal(true);
                media.setOriginalPath(media.getAndroidQToPath());
            }
        }
        return medias;
    }

    @Override
    public final void bo(Object result)  {
        List<LocalMedia> results = (List<LocalMedia>) result;
        activity.dismissLoading();
        // A null result stops here after the loading indicator is dismissed, so the selection is
        // not finished in that case.
        if (results != null) {
            if (activity.config.camera
                    && activity.config.selectionMode == 2
                    && activity.extraMedias != null) {

                results.addAll(results.size() > 0 ? (results.size() - 1) : 0, activity.extraMedias);
            }
            // The static listener takes priority over the activity result; only one of the two
            // receives the list.
            cn_2 listener = PictureSelectionConfig.listener;
            if (listener != null) {
                listener.g(results);
            } else {
                activity.setResult(Activity.RESULT_OK, SelectionResult.buildResultIntent(results));
            }
            activity.finishSelection();
        }
    }

}
