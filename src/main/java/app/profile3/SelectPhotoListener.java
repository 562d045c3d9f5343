/*
 * Click handler that logs an analytics event, dismisses the dialog, and opens the PictureSelector
 * gallery for one compressed, 3:4 cropped, non-GIF image. The picker result goes to
 * AvatarPickCallback on the same fragment, and the view stays unclickable for 600 ms until
 * SelectRearmTask runs.
 */
package app.profile3;

import android.app.AlertDialog;
import android.view.View;

import app.analytics4.EventLogger;

import app.draw.AppUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

public final class SelectPhotoListener implements View.OnClickListener {
    public final View view;
    public final UserInfoChangeFragment owner;
    public final AlertDialog dialog;
    public SelectPhotoListener(View view, UserInfoChangeFragment owner, AlertDialog dialog) { this.view = view; this.owner = owner; this.dialog = dialog; }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        UserInfoChangeFragment page = this.owner;
        EventLogger eventLogger = page.buildUserInfoEvent();
        // The event is skipped when the fragment returns no logger; the gallery still opens.
        if (eventLogger != null) {
            String keyStart = "er_actionus".substring(0, 9);
            String key = "er_actionus".substring(9, 11).concat(keyStart);
            // As with the key, the value is rebuilt by moving the literal's last two characters to
            // the front.
            String valueStart = "atar_selav".substring(0, 8);
            eventLogger.putParam(key, "atar_selav".substring(8, 10).concat(valueStart));
            EventLogger.sendDefault(eventLogger, false, 3);
        }
        this.dialog.dismiss();
        PictureSelectionModel pictureSelectionBuilder = PictureSelector.create(page).openGallery(1);
        pictureSelectionBuilder.isCompress(true);
        // Quality 30 takes effect because compression was switched on just above.
        pictureSelectionBuilder.compressQuality(30);
        // One selection at most, so AvatarPickCallback only ever reads the first element of its
        // list.
        pictureSelectionBuilder.maxSelectNum(1);
        pictureSelectionBuilder.isGif(false);
        pictureSelectionBuilder.enableCrop(true);
        pictureSelectionBuilder.withAspectRatio(3, 4);
        // The camera entry is turned off only when AppUtils.isAllowedInterviewee() is true;
        // otherwise the library's default stays.
        if (AppUtils.isAllowedInterviewee()) pictureSelectionBuilder.isCamera(false);
        pictureSelectionBuilder.forResult(new app.profile3.AvatarPickCallback(page));
        // Re-enable the view after 600 ms so repeated taps are ignored.
        this.view.postDelayed(new app.profile3.SelectRearmTask(this.view), 600L);
    }
}
