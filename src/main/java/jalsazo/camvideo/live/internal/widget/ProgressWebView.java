package jalsazo.camvideo.live.internal.widget;

import android.webkit.WebView;

/**
 * A WebView whose scroll callback always throws, so any scroll change ends in a
 * NullPointerException.
 */
public class ProgressWebView extends WebView {

    /**
     * @param scrollX Scroll X co-ordinate of the visible rect
     * @param scrollY Scroll Y co-ordinate of the visible rect
     */
    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        throw null;
    }

    protected ProgressWebView() {
        // Passing a null context to the WebView constructor fails once the view needs that
        // context.
        super(null);
    }
}
