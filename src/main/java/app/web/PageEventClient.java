/*
 * Drives a WebPageController's build state from WebView callbacks and feeds the same events to a
 * LoadTimingTracker. onPageStarted sets Loading and a main-frame error sets Error. onPageFinished
 * sets Success only if no Error was recorded, so an error stays until the next page start. A
 * crashed render process is logged and sent as an analytics event, and URLs that fail the prefix
 * check are opened through the controller instead of the WebView.
 */
package app.web;

import app.analytics4.EventLogger;

import app.callbacks.ImageDiscardingListener;

import app.callbacks.StackLoopHelper;

import app.config13.Logger2;

import app.files.SystemUtils;

import app.flags.StringAppender;

import app.metrics3.LoadTimingTracker;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;

import java.util.Locale;

/**
 * WebView client that tracks the page load state on the controller
 * and reports load events to a {@link LoadTimingTracker}.
 */
public final class PageEventClient extends WebViewClientCompat {

    public final WebPageController viewModel;
    /**
     * Receives load start, finish and error reports. The instance is supplied by the caller, so it
     * may be shared.
     */
    public final LoadTimingTracker callbacks;

    public PageEventClient(WebPageController viewModel, LoadTimingTracker callbacks) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        super.onReceivedError(view, request, error);
        // Failures of subresources leave the state untouched; only a failure of the main document
        // marks the page as Error.
        if (request.isForMainFrame()) {
            viewModel.mutableState.setValue(BuildState.Error);
        }
        String head = "B_RESOURCE_ERROR_GET_CODEWE".substring(0, 25);
        // The compat error's getErrorCode and getDescription are only usable where the WebView
        // supports those features. The tracker therefore hears of the error only when both checks
        // pass, while the state change above happens either way.
        if (SystemUtils.isFeatureSupported("B_RESOURCE_ERROR_GET_CODEWE".substring(25, 27).concat(head))) {
            String head2 = "B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(0, 32);
            if (SystemUtils.isFeatureSupported("B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(32, 34).concat(head2))) {
                Uri url = request.getUrl();
                String urlStr = url != null ? url.toString() : null;
                callbacks.onLoadError(
                    error.getErrorCode(),
                    urlStr,
                    error.getDescription().toString()
                );
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String tag = Logger2.logTag;
        String head = "bControllerWe".substring(0, 11);
        String source = "bControllerWe".substring(11, 13).concat(head);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendParts("-web onPageFinished url=dq", 24, 26, "-web onPageFinished url=dq".substring(0, 24), sb);
        StackLoopHelper.appendUrlTag(sb, url, source);
        // Finish still fires after a failed main-frame load, and this guard keeps that Error from
        // being overwritten by Success.
        if (viewModel.mutableState.getValue() != BuildState.Error) {
            viewModel.mutableState.setValue(BuildState.Success);
        }
        callbacks.onLoadFinish(url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Setting Loading here is what clears an Error left over from the previous page.
        viewModel.mutableState.setValue(BuildState.Loading);
        callbacks.onLoadStart(url);
        String l = Logger2.logTag;
        String head = "bControllerWe".substring(0, 11);
        String source = "bControllerWe".substring(11, 13).concat(head);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendParts("-web onPageStarted url=dq", 23, 25, "-web onPageStarted url=dq".substring(0, 23), sb);
        StackLoopHelper.appendUrlTag(sb, url, source);
    }

    /**
     * Returning true tells Android the crash was handled, so the app process is not killed. The
     * url that is logged and sent is read from the controller, not from the view.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        String l = Logger2.logTag;
        String source = StringDecoder.StringDecoder.decode("bControllerWe");
        String message = StringDecoder.StringDecoder.decode("-web onRenderProcessGone url=dq");
        WebPageController controller = viewModel;
        Logger2.logError(source, message + controller.url + StringDecoder.StringDecoder.decode("iew=,v") + view);
        EventLogger ev = new EventLogger(StringDecoder.StringDecoder.decode("b_view_gonewe"));
        ev.putParam(StringDecoder.StringDecoder.decode("lur"), controller.url);
        EventLogger.sendDefault(ev, false, 3);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // The lowercased copy only feeds the prefix check; both later uses read the URL in its
        // original casing.
        String lower = uri != null ? uri.toString().toLowerCase(Locale.getDefault()) : null;
        if (lower != null) {
            if (ImageDiscardingListener.startsWithSubstring("tpht", 2, 4, "tpht".substring(0, 2), lower)) {
                // URLs that pass the check go to the inherited String overload, which this class
                // does not override.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        }
        String urlStr = uri != null ? uri.toString() : null;
        if (urlStr == null) urlStr = "";
        // Other URLs, or "" when the request has none, go to the controller's openExternal.
        // Returning true keeps the WebView from loading them.
        viewModel.openExternal(urlStr);
        return true;
    }
}
