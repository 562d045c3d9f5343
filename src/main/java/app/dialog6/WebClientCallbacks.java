/*
 * WebViewClient for a CmsBannerDialog. It forwards page start, page finish and resource errors to
 * the LoadTimingTracker held in the host's adapterFactoryLazy, and it reloads the web view after a
 * renderer loss. Each override calls the base WebViewClient first, and only then reports to the
 * tracker.
 */
package app.dialog6;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import android.webkit.WebViewClient;
import app.files.SystemUtils;
import app.metrics3.LoadTimingTracker;

public final class WebClientCallbacks extends WebViewClient {
    public final CmsBannerDialog host;

    public WebClientCallbacks(CmsBannerDialog cmsBannerDialog) {
        super();
        this.host = cmsBannerDialog;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int type = CmsBannerDialog.INITIAL_POSITION;
        // getValue on the lazy returns the shared tracker; whichever callback reads it first
        // causes it to be created.
        host.adapterFactoryLazy.getValue().onLoadFinish(url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int type = CmsBannerDialog.INITIAL_POSITION;
        host.adapterFactoryLazy.getValue().onLoadStart(url);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        int type = CmsBannerDialog.INITIAL_POSITION;
        CmsBannerDialog cmsBannerDialog = host;
        // The error is reported only when the WebView supports both reading the error code and
        // reading the description; otherwise only the base handler sees it.
        if (SystemUtils.isFeatureSupported("WE".concat("B_RESOURCE_ERROR_GET_CODE")) && SystemUtils.isFeatureSupported("WE".concat("B_RESOURCE_ERROR_GET_DESCRIPTION"))) {
            LoadTimingTracker loadTimingTracker = cmsBannerDialog.adapterFactoryLazy.getValue();
            Uri url = request.getUrl();
            // A null request URL is passed to onLoadError as null rather than as a string.
            String uri = url != null ? url.toString() : null;
            loadTimingTracker.onLoadError(error.getErrorCode(), uri, error.getDescription().toString());
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The view is reloaded when the renderer crashed or was killed on API 26 or later, and the
        // loss is reported as handled; other cases fall through to the base class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail != null) {
            int type = CmsBannerDialog.INITIAL_POSITION;
            host.reloadWebView();
            return true;
        }
        return super.onRenderProcessGone(view, detail);
    }
}
