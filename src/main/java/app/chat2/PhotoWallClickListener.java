/*
 * Click handler that opens the photo-wall filter popup below its anchor view, unless the activity
 * is finishing or the popup window is null or already showing. Before showing, it sends an
 * analytics event carrying the static filterType and transServer values and a source name chosen
 * from the current tab. When no photo-wall configs are loaded, it asks the view model to show an
 * error, yet the popup is still shown. Whatever branch runs, the clicked view stays unclickable
 * for 600 ms.
 */
package app.chat2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.List;

import app.analytics4.EventLogger;


import app.profile2.LiveRoomViewModel;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.PhotoWallConfigData;

public final class PhotoWallClickListener implements View.OnClickListener {
    public final View view;
    public final PhotoWallFilterPopup popupHolder;

    public PhotoWallClickListener(LinearLayout linearLayout, PhotoWallFilterPopup photoWallFilterPopup) {
        this.view = linearLayout;
        this.popupHolder = photoWallFilterPopup;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        target.setClickable(false);
        PhotoWallFilterPopup popup = popupHolder;
        View anchorView = popup.anchorView;
        if (anchorView == null) {
            anchorView = null;
        }
        Activity activity = popup.activity;
        if (activity == null) {
            activity = null;
        }
        if (!activity.isFinishing()) {
            PopupWindow popupWindow = popup.popupWindow;
            if (popupWindow != null && !popupWindow.isShowing()) {
                List<PhotoWallConfigData> configs = popup.photoWallConfigs;
                // Missing or empty configs only raise the view-model error and do not stop the
                // popup from opening; a null view model skips the error.
                if (configs == null || configs.isEmpty()) {
                    LiveRoomViewModel viewModel = popup.viewModel;
                    if (viewModel != null) {
                        viewModel.showError("ne".concat("t_error"));
                    }
                }
                int currentTab = popup.currentTab;
                // The current tab's string resource id picks the source name, and a tab matching
                // none of the three ids gives an empty string.
                String from = currentTab != R.string.s43 ? currentTab != R.string.sc9 ? currentTab != R.string.sch ? "" : "ph".concat("oto_wall") : "li".concat("ve_wall") : "pa".concat("rty_wall");
                String string = "sh".concat("ow");
                String str = PhotoWallFilterPopup.filterType;
                String str2 = PhotoWallFilterPopup.transServer;
                EventLogger eventLogger = new EventLogger(StringDecoder.StringDecoder.decode("lter_pop_upfi"));
                EventLogger.putParams("pety", eventLogger, string, "lterfi", str);
                EventLogger.putParams("oosech", eventLogger, str2, "omfr", from);
                EventLogger.sendDefault$default(eventLogger, false, 3);
                // After the popup is shown, the arrow icon switches to the lxx image and the
                // popup's items are refreshed.
                popupWindow.showAsDropDown(anchorView);
                ImageView imageView = popup.arrowIcon;
                if (imageView == null) {
                    imageView = null;
                }
                imageView.setImageResource(R.mipmap.lxx);
                popup.refreshItems();
            }
        }
        // This is posted on every path, including a finishing activity or an already-open popup,
        // so the view always becomes clickable again.
        target.postDelayed(new PhotoWallReenableTask(target), 600L);
    }
}
