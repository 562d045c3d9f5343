/*
 * On a click, makes the target view unclickable, sends index 1 to the video view's
 * childClickListener, and then posts a task on the target that makes it clickable again 600 ms
 * later.
 */
package app.evronex;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView;

/**
 * 防抖点击监听器用于处理视图的点击事件，防止在短时间内多次触发回调
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View target;
    public final EvroNexView videoView;

    public DebouncedClickListener(final ImageView target, final EvroNexView videoView) {
        super();
        this.target = target;
        this.videoView = videoView;
    }

    /**
     * 处理视图点击事件，防止短时间内连续点击导致事件多次触发
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(final View v) {
        // 禁用点击
        this.target.setClickable(false);
        // Read fresh on each click. If it is null, the click only toggles clickability.
        IndexCallback listener = this.videoView.childClickListener;
        if (listener != null) {
            listener.onIndex(1);
        }
        // 600ms 后重新启用点击
        this.target.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs through the target view's message queue, which puts the re-enable on the UI
                // thread.
                target.setClickable(true);
            }
        }, 600L);
    }
}
