/*
 * Builds and loads the web page shown inside a dialog's card, replacing any earlier web view so
 * that only one lives in the container. The loaded view is kept in webView, where BackKeyListener
 * and WebPageClient's renderer recovery find it.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.base3.LtrDialog;
import app.config13.OverlayPermissionChecker;
import app.metrics3.LoadTimingTracker;
import app.offline.report.OfflineWebViewClient;
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp;
import jalsazo.camvideo.live.lib_commons.base.BaseWebView;
import jalsazo.camvideo.live.lib_commons.web.JsHelper;

public final class WebDialogHelper {
    public CardView container;
    public ComInfoJsImp jsBridge;
    public BaseWebView webView;
    /**
     * Read by WebPageClient when it reloads the page after a renderer loss; showUrl itself never
     * sets it.
     */
    public LtrDialog dialog;

    public final void showUrl(Context context, String str, Dialog dialog) {
        BaseWebView baseWebView2 = webView;
        // The old view is taken out of the container and destroyed first, so a reload, as after a
        // renderer loss, does not leave two web views in the card.
        if (baseWebView2 != null) {
            ViewGroup group = this.container;
            if (group != null) {
                group.removeView(baseWebView2);
            }
            baseWebView2.destroy();
        }
        BaseWebView baseWebView4 = new BaseWebView(context, null);
        // The view fills the card.
        baseWebView4.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup group = this.container;
        // Without a container the view is never attached, so BackKeyListener leaves the back key
        // to the dialog.
        if (group != null) {
            group.addView(baseWebView4);
        }
        WebSettings settings = baseWebView4.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        OverlayPermissionChecker.INSTANCE.getOverlayFlow().invoke();
        LoadTimingTracker loadTimingTracker = new LoadTimingTracker();
        baseWebView4.setWebViewClient(new OfflineWebViewClient(new WebPageClient(loadTimingTracker, this, context, str)));
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        ComInfoJsImp comInfoJsImp = jsBridge = new ComInfoJsImp((AppCompatActivity) context, baseWebView4, dialog);
        baseWebView4.addJavascriptInterface(comInfoJsImp, "tingJsDa".substring(6, 8).concat("tingJsDa".substring(0, 6)));
        // The client parameters are sent as extra HTTP headers on this first request.
        baseWebView4.loadUrl(str, (java.util.Map) JsHelper.INSTANCE.getClientParams(null));
        this.webView = baseWebView4;
        if (dialog != null) {
            // With a null dialog, no back key handling is installed.
            dialog.setOnKeyListener(new BackKeyListener(this));
        }
    }
}
