/*
 * Long-click listener that reports each long press as handled, so no further long-click handling
 * follows it.
 */
package app.base3;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public final class LongClickSuppressor implements View.OnLongClickListener {
    // Every long click is consumed
    @Override
    public final boolean onLongClick(View view) {
        boolean touching = BaseWebView.touching;
        return true;
    }
}
