/*
 * Handles a media pick from the picture selector. It takes the first result and rejects files over
 * the size limit with a short toast. Otherwise it shows the fragment's dialog if the activity is
 * alive, runs and clears any pending action, and starts the upload through the edit view model.
 */
package app.profile3;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;

import app.config13.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import app.call.TextResHelper;
import app.kv.DeviceUtils;
import app.profile2.MediaUploadViewModel;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class MediaSizeCheckCallback implements OnResultCallbackListener<LocalMedia> {

    public final ProfileFragment fragment;

    public MediaSizeCheckCallback(ProfileFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List result) {
        // An empty result does nothing, and neither does a null first entry.
        if (result.isEmpty()) {
            return;
        }
        // Only the first entry is used; any further picks are ignored.
        LocalMedia media = (LocalMedia) result.get(0);
        if (media != null) {
            // files above 100 MB are rejected
            if (media.getSize() > 104857600L) {
                ToastUtil.showShort(TextResHelper.getStringById(R.string.rdn));
                return;
            }
            ProfileFragment profile = this.fragment;
            FragmentActivity activity = profile.getActivity();
            if (activity != null) {
                // The dialog appears only when the activity exists and is not destroyed; the
                // upload starts in either case.
                if (!DeviceUtils.isDestroyed(activity)) {
                    Dialog dialog = profile.getDialog();
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }

            // The pending action runs at most once, because it is cleared before the upload
            // begins.
            Function0<Unit> pending = profile.getPendingAction();
            if (pending != null) {
                pending.invoke();
            }
            profile.setPendingAction(null);
            // The upload receives the same first entry that passed the size check.
            profile.getEditViewModel().startUpload((LocalMedia) result.get(0));
        }
    }

    public final void onStart() {
    }
}
