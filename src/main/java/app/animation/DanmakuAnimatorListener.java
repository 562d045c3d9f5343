/*
 * Hands a danmaku TextView back to its WinGameDanmakuView when its animation stops, then asks the
 * owner to show the next item. Ending and cancelling take the same path.
 */
package app.animation;

import android.animation.Animator;
import android.widget.TextView;

import jalsazo.camvideo.live.lib_commons.widget.WinGameDanmakuView;

public final class DanmakuAnimatorListener implements Animator.AnimatorListener {
    public final WinGameDanmakuView owner;
    public final TextView textView;

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        // The view is recycled before the next item is requested, so tryShowNextDanmaku can reuse
        // this same TextView.
        owner.recycleView(this.textView);
        this.owner.tryShowNextDanmaku();
    }

    public void onAnimationCancel(Animator animation) {
        owner.recycleView(this.textView);
        this.owner.tryShowNextDanmaku();
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public DanmakuAnimatorListener(WinGameDanmakuView parent, TextView textView) {
        this.owner = parent;
        this.textView = textView;
    }
}
