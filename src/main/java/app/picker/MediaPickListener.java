package app.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * The listener a media pick (PictureSelector's forResult) reports to: the picked items or a
 * cancel, and onStart when the pick begins.
 */
public interface MediaPickListener extends OnResultCallbackListener<LocalMedia> {
    void onStart();
}
