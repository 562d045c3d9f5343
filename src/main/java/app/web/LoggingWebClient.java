/*
 * Watches a WebView for its hosting fragment. Page start, finish and error events are logged under
 * a tag built from rotated literal pieces and are forwarded to a shared LoadTimingTracker.
 * Navigations whose URL fails a prefix check are sent to the fragment's listener instead of
 * loading. BaseWebFragment installs one instance, wrapped in OfflineWebViewClient, on each
 * initView that has a non-null url.
 */
package app.web;

import app.base3.CallButtonHolder;

import app.callbacks.ImageDiscardingListener;

import app.callbacks.StackLoopHelper;

import app.config13.Logger2;

import app.dispatch.StringHelper;

import app.flags.StringAppender;

import app.livecard.WebPageListener;

import app.metrics3.LoadTimingTracker;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Locale;

/**
 * Web client that hands non-matching URLs to the listener of a
 * {@link BaseWebFragment} and reports load events to a {@link LoadTimingTracker}.
 */
public final class LoggingWebClient extends CallButtonHolder {

    /** The hosting fragment — used for URL-selection callback. */
    public final BaseWebFragment fragment;

    /** Load event tracker. @see LoadTimingTracker */
    public final LoadTimingTracker tracker;

    /**
     * The tag passed up is the literal's last two characters followed by its first thirteen, built
     * the same way BaseWebFragment builds its log source.
     */
    public LoggingWebClient(BaseWebFragment fragment, LoadTimingTracker tracker) {
        super(
                "seWebFragmentBa"
                        .substring(13, 15)
                        .concat("seWebFragmentBa".substring(0, 13)));
        this.fragment = fragment;
        this.tracker = tracker;
    }

    /**
     * The log line is built first, and then the tracker gets the url exactly as the WebView
     * delivered it.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String tag = Logger2.logTag;
        String head = "seWebFragmentBa".substring(0, 13);
        String source = "seWebFragmentBa".substring(13, 15).concat(head);
        StringBuilder msg = new StringBuilder();
        StringAppender.appendParts("-web onPageFinished url=dq", 24, 26, "-web onPageFinished url=dq".substring(0, 24), msg);
        StackLoopHelper.appendUrlTag(msg, url, source);
        tracker.onLoadFinish(url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Together with onLoadFinish, this call brackets each page load in the tracker; here the
        // tracker is called before the log line is built.
        tracker.onLoadStart(url);
        String l = Logger2.logTag;
        String head = "seWebFragmentBa".substring(0, 13);
        String source = "seWebFragmentBa".substring(13, 15).concat(head);
        StringBuilder msg = new StringBuilder();
        StringAppender.appendParts("-web onPageStarted url=dq", 23, 25, "-web onPageStarted url=dq".substring(0, 23), msg);
        StackLoopHelper.appendUrlTag(msg, url, source);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        String l = Logger2.logTag;
        String head = "seWebFragmentBa".substring(0, 13);
        String source = "seWebFragmentBa".substring(13, 15).concat(head);
        StringHelper.logSubstring("-web onReceivedErrordq", 20, 22, "-web onReceivedErrordq".substring(0, 20), source);
        // A request without a URL is reported with a null url, while the error code and
        // description come straight from the platform error object.
        Uri uri = request.getUrl();
        String urlStr = uri != null ? uri.toString() : null;
        tracker.onLoadError(error.getErrorCode(), urlStr, error.getDescription().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String original = uri != null ? uri.toString() : null;
        // Only the lowercased copy is tested, so the check ignores case: the same URL in upper
        // case still passes. The listener still receives the original casing.
        String lower = original != null ? original.toLowerCase(Locale.getDefault()) : null;
        if (lower != null) {
            if (ImageDiscardingListener.startsWithSubstring("tpht", 2, 4, "tpht".substring(0, 2), lower)) {
                // URLs that pass the check are left to CallButtonHolder's own decision instead of
                // being diverted.
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
        WebPageListener l = fragment.listener;
        // The listener gets the URL as requested, or an empty string if there is none. Returning
        // true stops the WebView from loading it.
        if (l != null) l.onUrlSelected(original != null ? original : "");
        return true;
    }
}
