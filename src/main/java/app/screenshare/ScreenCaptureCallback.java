/*
 * A media projection callback that, when projection stops, logs a message and releases the
 * service's virtual display if one exists, so the display is not kept after capture ends.
 */
package app.screenshare;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

import app.config13.Logger2;
import app.dispatch.StringHelper;

import jalsazo.camvideo.live.lib_commons.service.MediaProjectionService;

public final class ScreenCaptureCallback extends MediaProjection.Callback {
    public final MediaProjectionService service;

    public ScreenCaptureCallback(MediaProjectionService mediaProjectionService) {
        this.service = mediaProjectionService;
    }

    @Override
    public final void onStop() {
        super.onStop();
        String tag = Logger2.logTag;
        String msg = "diaProjectionServiceMe".substring(20, 22) + "diaProjectionServiceMe".substring(0, 20);
        StringHelper.logSubstring("diaProjection.Callback onStoppedMe", 32, 34, "diaProjection.Callback onStoppedMe".substring(0, 32), msg);
        VirtualDisplay vd = this.service.virtualDisplay;
        // Release only runs when the service holds a display; a null field is skipped.
        if (vd != null) {
            vd.release();
        }
    }
}
