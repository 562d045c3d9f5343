/*
 * Web view that appends a language parameter to each URL it loads, records the bare URL on its
 * CallButtonHolder client, and keeps a process-wide flag for whether a finger is down on any
 * instance. The constructor installs a CallButtonHolder through the overridden setWebViewClient,
 * which is what fills customClient. loadUrl then depends on that field.
 */
package jalsazo.camvideo.live.lib_commons.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebViewClient;

import decoder.StringDecoder;

import app.device.LocaleUtils;

import text.StringUtils;

import app.base3.LongClickSuppressor;
import webclient.CallButtonHolder;

import app.user3.UserManager;

import com.jalsazo.lib.offline_webview.web.OfflineWebView;

import java.util.Map;

public class BaseWebView extends OfflineWebView {
    // true while at least one pointer is down on any web view
    public static boolean touching;
    /**
     * Last CallButtonHolder passed to setWebViewClient; installing a client of any other type
     * leaves this pointing at the previous holder.
     */
    public CallButtonHolder customClient;

    public BaseWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnLongClickListener(new LongClickSuppressor());
        setWebViewClient(new CallButtonHolder(0));
    }

    @Override // android.webkit.WebView
    public final void loadUrl(String url, Map<String, String> map) {
        String separator;
        // The separator depends on whether the URL already contains the first decoded marker. The
        // decoded parameter text and the context language are then appended after it.
        if (StringUtils.contains(url, StringDecoder.decode("?"), false)) {
            separator = StringDecoder.decode("&");
        } else {
            separator = StringDecoder.decode("?");
        }
        UserManager.instance.getClass();
        String languageParam = StringDecoder.decode("n=la");
        loadWithCacheCheck(url + separator + languageParam + LocaleUtils.getContextLanguage(getContext()), map);
        CallButtonHolder callButtonHolder = this.customClient;
        if (callButtonHolder != null) {
            // Stores the URL exactly as passed in, without the appended language parameter.
            callButtonHolder.targetURL = url;
        }
    }

    @Override // android.webkit.WebView
    public void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        if (webViewClient instanceof CallButtonHolder) {
            this.customClient = (CallButtonHolder) webViewClient;
        }
    }

    @Override // android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Codes are MotionEvent actions: 0 down, 1 up, 3 cancel, 5 pointer down, 6 pointer up. A
        // pointer-up clears the flag even if other pointers remain, and cancel clears it like up.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                if (actionMasked == 5) {
                    touching = true;
                } else if (actionMasked == 6) {
                    touching = false;
                }
            } else {
                touching = false;
            }
        } else {
            touching = true;
        }
        // The event is always forwarded; the static flag only observes touches and never consumes
        // them.
        return super.dispatchTouchEvent(motionEvent);
    }
}
