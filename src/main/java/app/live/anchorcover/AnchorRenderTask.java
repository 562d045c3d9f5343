/*
 * Posted runnable that starts the dual-host video render for one uid. It updates the container's
 * visibility, logs the uid, and then either renders at once with the measured height or waits for
 * a layout pass to supply the height.
 */
package app.live.anchorcover;

import android.view.ViewGroup;

import app.config13.Logger2;

import app.kv.ViewUtils;

public final class AnchorRenderTask implements Runnable {
    public final DualHostVideoController controller;
    public final ViewGroup container;
    public final int userId;

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;
        ViewUtils.setGoneIfHidden(viewGroup, true);
        String prefix = Logger2.PREFIX;
        String head = "re".concat("nderAnchorLinkPk,uid=");
        int userId = this.userId;
        String message = head + userId;
        Logger2.i(DualHostVideoController.TAG, message);
        int measuredHeight = viewGroup.getMeasuredHeight();
        DualHostVideoController controller = this.controller;
        // A measured height of 0 means the container has not been laid out yet. Rendering then
        // would skip resizing the host containers, so a LayoutRenderListener defers the call until
        // layout finishes.
        if (measuredHeight > 0) {
            controller.renderVideo(measuredHeight, userId);
            return;
        }
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutRenderListener(userId, viewGroup, controller));
    }

    public AnchorRenderTask(int i, ViewGroup viewGroup, DualHostVideoController dualHostVideoController) {
        this.container = viewGroup;
        this.userId = i;
        this.controller = dualHostVideoController;
    }
}
