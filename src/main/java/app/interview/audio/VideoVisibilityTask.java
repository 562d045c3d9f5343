/*
 * Runnable that shows or hides a VideoCallManager's remote video view according to a source id and
 * a state.
 */
package app.interview.audio;

import android.view.View;

import io.agora.rtc2.video.VideoCanvas;

public final class VideoVisibilityTask implements Runnable {
    public final int sourceId;
    public final int state;
    /**
     * Manager whose remoteCanvas view this task toggles.
     */
    public final VideoCallManager code;

    public VideoVisibilityTask(int sourceId, int state, VideoCallManager videoCallManager) {
        this.sourceId = sourceId;
        this.state = state;
        this.code = videoCallManager;
    }

    /**
     * Android views must be changed on the UI thread, so this task has to be run there.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int sourceId = this.sourceId;
        VideoCallManager videoCallManager = this.code;
        // Source 0 in state 5 hides the remote view; anything else shows it
        if (sourceId == 0 && this.state == 5) {
            VideoCanvas videoCanvas = videoCallManager.remoteCanvas;
            View view = videoCanvas != null ? videoCanvas.view : null;
            if (view != null) {
                // INVISIBLE keeps the view's layout space, so showing it again does not reflow the
                // layout; a null canvas or view leaves nothing to change in either branch.
                view.setVisibility(View.INVISIBLE);
            }
        } else {
            VideoCanvas videoCanvas2 = videoCallManager.remoteCanvas;
            View view2 = videoCanvas2 != null ? videoCanvas2.view : null;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
    }
}
