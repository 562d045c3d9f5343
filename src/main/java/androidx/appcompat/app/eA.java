package androidx.appcompat.app;

import app.live.anchorcover.LiveStreamController;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;

/**
 * The app's render-retry runnable, which R8 parked in this package as a merged lambda group;
 * kind 7 is the live stream controller's retry: it sets up the channel anchor's video render
 * again (first-frame rendering on, uid 0 without channel info). The room posts it after entering
 * and removes it once the anchor's first frame is shown.
 */
public final class eA implements Runnable {
    public final Object target;
    public final int kind;

    public eA(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LiveStreamController controller = (LiveStreamController) this.target;
        LiveChannelInfo channelInfo = controller.liveChannelInfo;
        controller.setupCurrentAnchorVideoRender(channelInfo != null ? channelInfo.getAnchorUidInt() : 0, true);
    }
}
