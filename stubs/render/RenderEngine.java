// Stand-in for the FaceUnity Agora renderer (it hooks the beauty kit into the RTC engine's video
// frames), which no registry serves; the app reaches it under the repackaged name
// render.RenderEngine. Plain: there is no native renderer, so it keeps its parameters, its track
// callback, the mode it was started in and whether it is enabled; no frame is ever drawn and no
// track status is reported.
package render;

import app.callback3.ActionCallback;

public final class RenderEngine {
    /** Whether the rendered stream is mirrored as set up (false for calls). */
    public boolean renderFlag;
    /** Told of track status changes; never called here. */
    public ActionCallback callbacks;
    public RenderParams params;
    public String mode;
    public boolean enabled;

    public void init(RenderParams params) {
        this.params = params;
    }

    public void start(String mode) {
        this.mode = mode;
    }

    public void enable(boolean enable) {
        this.enabled = enable;
    }
}
