package app.web;

import java.util.Map;
import app.base3.BaseFragment;

import app.config13.Logger2;

import app.flags.StringAppender;

import app.livecard.WebPageListener;

import app.metrics3.LoadTimingTracker;

import app.offline.report.OfflineWebViewClient;

import unnamed.ConfigHelper;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import jalsazo.camvideo.live.lib_commons.web.JsHelper;

/**
 * Base fragment for web-based content screens.
 *
 * <p>Handles WebView setup, title reporting, load event reporting
 * via {@link LoadTimingTracker}, and safe destruction.
 */
public abstract class BaseWebFragment extends BaseFragment {

    /** URL read from the fragment arguments. */
    public String url;

    /** Callback for title and URL-select events. */
    public WebPageListener listener;

    // -- lifecycle -----------------------------------------------------------

    @Override
    public void initView() {
        // Enable JS and DOM storage on the underlying WebView.
        WebView wv = getWebView();
        // A missing WebView or missing settings skips configuration instead of throwing.
        WebSettings settings = wv != null ? wv.getSettings() : null;
        if (settings != null) settings.setJavaScriptEnabled(true);
        if (settings != null) settings.setDomStorageEnabled(true);

        Bundle arguments = getArguments();
        // Without arguments the URL stays null, and nothing below is loaded or reported.
        url = arguments != null
                ? ConfigHelper.getBundleSubstring("art_urlst", 7, 9, "art_urlst".substring(0, 7), arguments)
                : null;
        String tag = Logger2.logTag;
        Logger2.logDebug(
                StringDecoder.StringDecoder.decode("seWebFragmentBa"),
                StringDecoder.StringDecoder.decode("l = ur") + url);

        // These argument values are read without further use.
        Bundle args2 = getArguments();
        if ((args2 != null ? args2.getString(StringDecoder.StringDecoder.decode("typew_")) : null) == null) {
            StringDecoder.StringDecoder.decode("");
        }

        Bundle args3 = getArguments();
        if ((args3 != null ? args3.getString(StringDecoder.StringDecoder.decode("y_tag_idpa")) : null) == null) {
            StringDecoder.StringDecoder.decode("");
        }

        Bundle args4 = getArguments();
        if (args4 != null) {
            args4.getString(StringDecoder.StringDecoder.decode("b_event_scene_namewe"));
        }

        if (url != null) {
            WebView wv2 = getWebView();
            // Titles reach the listener only if one is set when the title arrives, never as null.
            if (wv2 != null) wv2.setWebChromeClient(new WebChromeClient() {
                @Override
                public final void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    WebPageListener l = listener;
                    if (l != null) l.onTitleReceived(title != null ? title : "");
                }
            });

            // One tracker per initView call, shared with the client through LoggingWebClient.
            LoadTimingTracker timing = new LoadTimingTracker();
            WebView wv3 = getWebView();
            // LoggingWebClient is wrapped in OfflineWebViewClient, so the wrapper sees each event
            // first.
            if (wv3 != null) wv3.setWebViewClient(new OfflineWebViewClient(new LoggingWebClient(this, timing)));

            // URLs without the checked prefix go to the listener; the rest load in the WebView.
            if (!url.startsWith(StringDecoder.StringDecoder.decode("tpht"))) {
                WebPageListener l = listener;
                // Here url is non-null, since this branch only runs after the null check above.
                if (l != null) l.onUrlSelected(url != null ? url : StringDecoder.StringDecoder.decode(""));
            } else {
                WebView wv4 = getWebView();
                // Client parameters are built with a null argument and sent as extra headers for
                // this first load only.
                if (wv4 != null) wv4.loadUrl(url, (Map) JsHelper.INSTANCE.getClientParams(null));
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            WebView wv = getWebView();
            // The chrome client is cleared first so no title callback reaches the fragment during
            // teardown.
            if (wv != null) wv.setWebChromeClient(null);

            ViewGroup group = getWebView();
            // Child views are removed before destroy(). Any failure is logged and does not block
            // super.onDestroy().
            if (group != null) group.removeAllViews();
            WebView wv2 = getWebView();
            if (wv2 != null) wv2.destroy();
        } catch (Exception e) {
            String tag = Logger2.logTag;
            String head = "seWebFragmentBa".substring(0, 13);
            String source = "seWebFragmentBa".substring(13, 15).concat(head);
            StringBuilder msg = new StringBuilder();
            StringAppender.appendParts("Destroy Exception on", 18, 20, "Destroy Exception on".substring(0, 18), msg);
            Logger2.logDebug(source, msg.append(e).toString());
        }
        // Runs after the try block, so fragment teardown happens even when WebView cleanup throws.
        super.onDestroy();
    }

    /**
     * Puts the page's url, event scene, tag id and type into the fragment's arguments, under the
     * keys initView reads them by, and returns the fragment.
     */
    public static <T extends BaseWebFragment> T withArguments(T fragment, String url, String sceneName, String tagId, String type) {
        Bundle arguments = new Bundle();
        arguments.putString("art_urlst".substring(7, 9).concat("art_urlst".substring(0, 7)), url);
        arguments.putString(StringDecoder.StringDecoder.decode("b_event_scene_namewe"), sceneName);
        arguments.putString(StringDecoder.StringDecoder.decode("y_tag_idpa"), tagId);
        arguments.putString(StringDecoder.StringDecoder.decode("typew_"), type);
        fragment.setArguments(arguments);
        return fragment;
    }

    // -- abstract -------------------------------------------------------------

    /** Returns the hosted WebView instance.  Implemented by subclasses. */
    public abstract WebView getWebView();
}
