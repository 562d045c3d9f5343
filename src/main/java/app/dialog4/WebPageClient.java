/*
 * Built by WebDialogHelper.showUrl with the context and url it loaded; these are kept so a
 * renderer loss can call showUrl again with the same values and the helper's dialog field.
 */
package app.dialog4;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import android.webkit.WebViewClient;
import app.base3.LtrDialog;
import app.files.SystemUtils;
import app.metrics3.LoadTimingTracker;

/**
 * Passes page load timing and errors to the tracker, and reloads the dialog's page if the renderer
 * crashes or is killed.
 */
public final class WebPageClient extends WebViewClient {
    public final LoadTimingTracker callback;
    /**
     * The helper whose showUrl is called again after a renderer loss.
     */
    public final WebDialogHelper dialog;
    public final Context context;
    public final String url;

    public WebPageClient(LoadTimingTracker loadTimingTracker, WebDialogHelper webDialogHelper, Context context, String str) {
        super();
        this.callback = loadTimingTracker;
        this.dialog = webDialogHelper;
        this.context = context;
        this.url = str;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The tracker is told after the base WebViewClient has handled the event.
        callback.onLoadFinish(str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        callback.onLoadStart(str);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // An error is reported only when both feature checks pass; otherwise it is dropped with no
        // record.
        if (SystemUtils.isFeatureSupported("B_RESOURCE_ERROR_GET_CODEWE".substring(25, 27).concat("B_RESOURCE_ERROR_GET_CODEWE".substring(0, 25)))) {
            if (SystemUtils.isFeatureSupported("B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(32, 34).concat("B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(0, 32)))) {
                Uri url = webResourceRequest.getUrl();
                // A request with no url passes null as the url to the tracker.
                String valueOf = url != null ? url.toString() : null;
                int errorCode = webResourceError.getErrorCode();
                String valueOf2 = webResourceError.getDescription().toString();
                callback.onLoadError(errorCode, valueOf, valueOf2);
            }
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The detail exists from API 26. A renderer that crashed or was killed is reloaded, and
        // the loss is reported as handled so the app keeps running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && renderProcessGoneDetail != null) {
            WebDialogHelper webDialogHelper = this.dialog;
            LtrDialog ltrDialog = webDialogHelper.dialog;
            // The helper's dialog field is passed, so the new view gets the back key listener only
            // if that field is set.
            webDialogHelper.showUrl(this.context, this.url, ltrDialog);
            return true;
        }
        // Below API 26, or with no detail, the base result is returned, which for a plain
        // WebViewClient is false.
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }
}
