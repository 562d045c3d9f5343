/*
 * Bridges page script in a WebView to the app: BaseJsImp receives the activity and web view, and
 * when script calls updateCash the type string is logged under this class's tag and then posted on
 * the event bus as a WithdrawEvent for subscribers to handle.
 */
package jalsazo.camvideo.live.lib_earn.web;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.event4.WithdrawEvent;

import app.bus.EventBus;

import app.config13.Logger2;

import jalsazo.camvideo.live.lib_commons.base.BaseJsImp;

public final class DrawJsImp extends BaseJsImp {

    private final String TAG = "awJsImpDr".substring(9 - 2 % 9, 9).concat("awJsImpDr".substring(0, 9 - 2 % 9));


    /**
     * Passes no dialog to the base bridge (its default).
     */
    public DrawJsImp(AppCompatActivity activity, WebView webView) {
        super(activity, webView, null);
    }

    @JavascriptInterface
    public final void updateCash(String type) {
        String defaultTag = Logger2.DEFAULT_TAG;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("sh out income update, user remind ca", 34, 36,
                "sh out income update, user remind ca".substring(0, 34), builder);
        StackLoopHelper.appendAndLog(builder, type, TAG);
        EventBus eventBus = EventBus.INSTANCE;
        // The raw type from script goes into the event unchanged, with no check for null or empty.
        EventBus.post(new WithdrawEvent(type));
    }

}
