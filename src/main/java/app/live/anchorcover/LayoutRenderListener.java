/*
 * One-shot global layout listener that runs the dual-host render once the container has a real
 * height. It then logs both the laid-out and the measured height and unregisters itself.
 */
package app.live.anchorcover;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.flags.StringAppender;

import app.config13.Logger2;

public final class LayoutRenderListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DualHostVideoController controller;
    public final ViewGroup container;
    public final int userId;

    @Override
    public final void onGlobalLayout() {
        ViewGroup viewGroup = this.container;
        // The laid-out height from getHeight is what gets rendered; the measured height is read
        // only for the log line.
        int height = viewGroup.getHeight();
        int measuredHeight = viewGroup.getMeasuredHeight();
        this.controller.renderVideo(height, this.userId);
        String prefix = Logger2.PREFIX;
        String tag = DualHostVideoController.TAG;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendParts("Height1=pk", 8, 10, "Height1=pk".substring(0, 8), builder);
        builder.append(height);
        StringAppender.appendParts("kHeight2=,p", 9, 11, "kHeight2=,p".substring(0, 9), builder);
        Logger2.i(tag, builder.append(measuredHeight).toString());
        // Without this removal, every later layout pass on the tree would call renderVideo again
        // and resize the host containers once more.
        viewGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    public LayoutRenderListener(int i, ViewGroup viewGroup, DualHostVideoController dualHostVideoController) {
        this.container = viewGroup;
        this.controller = dualHostVideoController;
        this.userId = i;
    }
}
