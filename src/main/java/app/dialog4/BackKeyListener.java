/*
 * Lets the back key move back through the dialog's web page history; when there is no page to go
 * back to, returning false leaves the key to the dialog's default handling.
 */
package app.dialog4;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final WebDialogHelper dialogHelper;

    public BackKeyListener(WebDialogHelper webDialogHelper) {
        this.dialogHelper = webDialogHelper;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the key release is handled.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        WebDialogHelper webDialogHelper = this.dialogHelper;
        // The view is read from the helper on each event, so once showUrl replaces it this
        // listener acts on the newest one; a detached view, as when the helper had no container,
        // is never navigated.
        BaseWebView baseWebView = webDialogHelper.webView;
        if (baseWebView == null || !baseWebView.isAttachedToWindow()) {
            return false;
        }
        BaseWebView baseWebView2 = webDialogHelper.webView;
        if (baseWebView2 == null || !baseWebView2.canGoBack()) {
            return false;
        }
        BaseWebView baseWebView3 = webDialogHelper.webView;
        if (baseWebView3 == null) {
            return true;
        }
        baseWebView3.goBack();
        return true;
    }
}
