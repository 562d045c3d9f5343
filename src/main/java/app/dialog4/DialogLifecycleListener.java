package app.dialog4;

import app.base3.LtrDialog;
import com.opensource.svgaplayer.SVGACallback;

/**
 * SVGA playback callback that dismisses the dialog when the animation finishes; the other events are ignored.
 */
public final class DialogLifecycleListener implements SVGACallback {
    public final LtrDialog dialog;
    public DialogLifecycleListener(LtrDialog dialog2) {
        dialog=dialog2;
    }
    @Override
    public final void onRepeat() {
    }
    @Override
    public final void onStep() {
    }
    @Override
    public final void onPause() {
    }
    @Override
    public final void onFinished() {
        dialog.dismiss();
    }
}
