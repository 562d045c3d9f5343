package app.config13;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * 按钮限时点击：点击时触发回调
 */
public final class ClickDisableListener implements View.OnClickListener {
    public final View view;
    public final h0J.u<hM9.jm> action;

    public ClickDisableListener(DtTextView view, h0J.u function0) {
        this.view = view;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // The view is made unclickable before the action runs, so a second tap inside 600 ms is
        // ignored.
        this.view.setClickable(false);
        this.action.invoke();
        this.view.postDelayed(new ReEnableClickRunnable(this.view), 600L);
    }
}
