/*
 * Makes the stored text view unclickable, runs the callback, then posts a ReEnableClickRunnable
 * 600 ms later, so repeated taps inside that window are ignored.
 */
package app.config13;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按钮限时点击：点击时触发回调
 */
public final class ClickDisableListener implements View.OnClickListener {
    public final View view;
    public final Function0<Unit> action;

    public ClickDisableListener(DtTextView view, Function0 function0) {
        this.view = view;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view passed in is ignored; the view stored at construction is the one that
        // is disabled and later re-enabled.
        this.view.setClickable(false);
        this.action.invoke();
        this.view.postDelayed(new ReEnableClickRunnable(this.view), 600L);
    }
}
