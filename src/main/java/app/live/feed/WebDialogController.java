/*
 * Implements WebDialogHandler for web content shown in a bottom dialog. openUrl lazily creates one
 * WebDialogHelper, sizes the dialog from the URL and hands it to DialogManager; attachWebView adds
 * a JavaScript bridge bound to an activity, web view and dialog; dismissDialog closes through the
 * helper's bridge and forgets the helper; isShowing asks the helper's dialog. The dialogHolder
 * field is the state these methods share.
 */
package app.live.feed;

import app.live.ui.LiveRoomActivity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.liveroom.audit.WebDialogHandler;
import app.base3.LtrDialog;
import app.config13.ActivityStack;
import app.config13.DialogHelper;
import app.config13.ScreenUtils;
import app.dialog4.WebDialogHelper;
import app.dialog4.WebViewReleaser;
import app.live.ui2.DialogManager;

import com.jalsazo.lib.images.InflaterHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp;
import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public final class WebDialogController implements WebDialogHandler {
    /**
     * Created on the first openUrl and reused by later calls until dismissDialog clears it; each
     * later call overwrites its dialog and container.
     */
    public WebDialogHelper dialogHolder;

    @Override
    public final void attachWebView(WeakReference<AppCompatActivity> activityRef, BaseWebView webView, Dialog dialog) {
        AppCompatActivity activity = activityRef.get();
        // The activity may already be collected through the weak reference; then no bridge is
        // added.
        if (activity == null) {
            return;
        }
        ComInfoJsImp bridge = new ComInfoJsImp(activity, webView, dialog);
        String tag = "tingJsDa".substring(0, 6);
        // The interface name is the literal's last two characters followed by its first six.
        Object who = "tingJsDa".substring(6, 8).concat(tag);
        webView.addJavascriptInterface(bridge, (String) who);
    }

    @Override
    public final void openUrl(Context context, String url) {
        if (this.dialogHolder == null) {
            this.dialogHolder = new WebDialogHelper();
        }
        WebDialogHelper holder = this.dialogHolder;
        if (holder != null) {
            // The parameter is read as a percentage of screen height; Float.parseFloat throws
            // NumberFormatException on a non-numeric value.
            String ratioStr = Uri.parse(url).getQueryParameter("he".concat("ight_ratio"));
            Float heightRatio = null;
            if (ratioStr != null) {
                heightRatio = Float.parseFloat(ratioStr);
            }
            View contentView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.dialog_web, null);
            Window window;
            WindowManager.LayoutParams params;
            Dialog parentDialog;
            Window parentWindow;
            // the bottom-sheet flag is off while the host activity is on top
            LtrDialog dialog = DialogHelper.showBottomDialog(context, contentView, !(ActivityStack.currentActivity instanceof LiveRoomActivity), 24);
            dialog.setCanceledOnTouchOutside(true);
            holder.dialog = dialog;
            window = dialog.getWindow();
            // params come from the window of holder.dialog, which was just set to this same
            // dialog.
            parentDialog = holder.dialog;
            params = null;
            parentWindow = (parentDialog != null) ? parentDialog.getWindow() : null;
            if (parentWindow != null) {
                params = parentWindow.getAttributes();
            }
            if (params != null) {
                float screenH = ScreenUtils.screenHeight;
                // Defaults to 68 percent: with a screen height of 2000 and no parameter the height
                // is 0.68 times 2000, which is 1360; a ratio of 50 gives 1000.
                float percent = (heightRatio != null) ? heightRatio.floatValue() : 68.0f;
                params.height = (int) ((percent / 100) * screenH);
            }
            if (window != null) {
                window.setAttributes(params);
            }
            holder.container = (CardView) contentView.findViewById(R.id.web_card);
            holder.showUrl(context, url, holder.dialog);
            CopyOnWriteArrayList<Dialog> dialogs = DialogManager.dialogs;
            DialogManager.showDialog(holder.dialog, new WebViewReleaser(holder));
        }
    }

    @Override
    public final void dismissDialog() {
        WebDialogHelper holder = this.dialogHolder;
        if (holder != null) {
            ComInfoJsImp bridge = holder.jsBridge;
            if (bridge != null) {
                bridge.closeDialog();
            }
        }
        // Cleared even when no bridge existed, so the next openUrl builds a new helper.
        this.dialogHolder = null;
    }

    @Override
    public final boolean isShowing() {
        WebDialogHelper holder = this.dialogHolder;
        Boolean result = null;
        if (holder != null) {
            Dialog dialog = holder.dialog;
            if (dialog != null) {
                result = dialog.isShowing();
            }
        }
        // A null helper or dialog leaves result null, so this is true only for a dialog that
        // reports itself as showing.
        if (result != null && result.booleanValue() == true) {
            return true;
        }
        return false;
    }
}
