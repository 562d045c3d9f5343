/*
 * Handles the picker result for an avatar image chosen through SelectPhotoListener. On a non-empty
 * result it shows the fragment's loading dialog, logs an analytics event carrying the first item's
 * text form, and launches AvatarUploadCoroutine on the view model's scope with the IO dispatcher
 * for that first item. On cancel it only dismisses the loading dialog.
 */
package app.profile3;

import android.app.Dialog;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.BuildersKt;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.profile2.AvatarUploadCoroutine;
import app.profile2.ProfileViewModel;

import app.analytics4.EventLogger;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final UserInfoChangeFragment owner;
    public AvatarPickCallback(UserInfoChangeFragment owner) { this.owner = owner; }

    @Override
    public final void onResult(List<LocalMedia> result) {
        // An empty list returns at once, so the loading dialog is never shown for it.
        if (result.isEmpty()) return;
        UserInfoChangeFragment page = this.owner;
        Dialog d = page.getLoadingDialog();
        if (d != null) d.show();
        EventLogger eventLogger = new EventLogger(StringDecoder.StringDecoder.decode("_frm_avatar_clickme"));
        String key = StringDecoder.StringDecoder.decode("fo_avatar_localin");
        LocalMedia media = result.get(0);
        String value;
        // A null item, or an item whose toString is null, falls back to a value decoded from a
        // fixed string, so the parameter is always set.
        if (media == null || (value = media.toString()) == null) {
            value = StringDecoder.StringDecoder.decode("");
        }
        eventLogger.putParam(key, value);
        EventLogger.sendDefault(eventLogger, false, 3);
        ProfileViewModel viewModel = page.avatarViewModel;
        // Only the first item is uploaded, which matches the single selection set up by
        // SelectPhotoListener.
        LocalMedia it = result.get(0);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AvatarUploadCoroutine(viewModel, it, null));
    }

    @Override
    public final void onCancel() {
        UserInfoChangeFragment page = this.owner;
        // The dialog may be null, so the check guards the dismiss.
        Dialog d = page.getLoadingDialog();
        if (d != null) d.dismiss();
    }
}
