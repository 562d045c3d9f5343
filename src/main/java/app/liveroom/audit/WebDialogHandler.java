/*
 * Declares handling for a web-view dialog: attaching a web view and dialog to a weakly held
 * activity, dismissing it, checking whether it is showing and opening URLs.
 */
package app.liveroom.audit;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public interface WebDialogHandler {
    void attachWebView(WeakReference<AppCompatActivity> weakReference, BaseWebView baseWebView, Dialog dialog);

    void dismissDialog();

    boolean isShowing();

    void openUrl(Context context, String url);
}
