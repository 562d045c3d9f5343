package app.ui3;

import app.kv.ViewUtils;
import app.liveroom.ui.PrivateRoomCallFragment;
import app.timer.RollingBuffer;
import app.config13.ScreenUtils;




import java.util.LinkedHashMap;


/**
 * A deferred task multiplexed by kind. Each case casts target to its own type, so the kind and the
 * target must be paired correctly.
 */
public final class DeferredActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                RollingBuffer buffer = (RollingBuffer) this.target;
                LinkedHashMap buckets = buffer.buckets;
                // The current buckets are handed to the listener and then cleared. A listener that
                // keeps the map reference will see it empty afterwards.
                buffer.listener.onBucketsFlushed(buckets);
                buckets.clear();
                break;
            default:
                PrivateRoomCallFragment roomFragment = (PrivateRoomCallFragment) this.target;
                int flags6 = PrivateRoomCallFragment.stableFlags;
                // The screen location is read here. A result of (0,0) usually means the view is
                // not laid out yet, so visibility is left unchanged.
                int[] iArr = {0, 0};
                roomFragment.getBinding().anchorView.getLocationOnScreen(iArr);
                if (iArr[0] > 0 || iArr[1] > 0) {
                    boolean z = true;
                    // The panel is shown only when more than 115 dp remain below the anchor after
                    // reserving 204 dp. For example, with a 2000 px screen, an anchor at y=1000,
                    // height 200 and density 2, the gap is 2000-408-1000-200=392 px, which is more
                    // than 230, so the panel is visible.
                    if ((ScreenUtils.screenHeight - ViewUtils.dpToPx(204) - iArr[1] - roomFragment.getBinding().anchorView.getMeasuredHeight()) <= ViewUtils.dpToPx(115)) {
                        z = false;
                    }
                    ViewUtils.setVisible(roomFragment.getBinding().extraPanel, z);
                    break;
                }
                break;
        }
    }
}
