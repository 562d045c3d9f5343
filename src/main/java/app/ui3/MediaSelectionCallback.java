/*
 * Handles the media picker's result for the avatar screen. When at least one item was chosen, it
 * shows a loading dialog, logs an analytics event that describes the first item, and launches an
 * upload of that item on the profile view model's scope using the IO dispatcher. An empty list, a
 * cancel and a start do nothing.
 */
package app.ui3;

import app.anchor.income.AvatarEditActivity;
import app.analytics4.EventLogger;
import app.kv.DeviceUtils;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import app.profile2.AvatarUploadCoroutine;
import app.profile2.ProfileViewModel;
import textcodec.StringDecoder;

import android.os.Handler;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaSelectionCallback implements OnResultCallbackListener<LocalMedia> {
    public final AvatarEditActivity activity;

    public MediaSelectionCallback(AvatarEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<LocalMedia> list) {
        if (!list.isEmpty()) {
            Handler handler = DeviceUtils.handler;
            AvatarEditActivity host = this.activity;
            // The dialog shows only while the activity is still alive; logging and the upload go
            // ahead in either case.
            if (!DeviceUtils.isActivityGone(host)) {
                int flags = AvatarEditActivity.INITIAL_STATE;
                host.getLoadingDialog().show();
            }
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("_frm_avatar_clickme"));
            String paramKey = StringDecoder.decode("fo_avatar_localin");
            LocalMedia media = list.get(0);
            String paramValue;
            // A null first item, or a null toString result, falls back to a decoded default, so
            // putParam never gets null.
            if (media == null || (paramValue = media.toString()) == null) {
                paramValue = StringDecoder.decode("");
            }
            eventLogger.putParam(paramKey, paramValue);
            EventLogger.sendDefault$default(eventLogger, false, 3);
            ProfileViewModel viewModel = host.profileViewModel;
            if (viewModel == null) {
                viewModel = null;
            }
            // Only the first selected item is uploaded, and any later items are ignored.
            LocalMedia selected = list.get(0);
            viewModel.getClass();
            // Launched in viewModelScope, so the upload is cancelled when the view model is
            // cleared.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AvatarUploadCoroutine(viewModel, selected, null));
            return;
        }
        return;
    }

    @Override
    public final void onCancel() {
    }

    public final void onStart() {
    }
}
