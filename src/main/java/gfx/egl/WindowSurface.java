package gfx.egl;

import egl.EglCore;

/**
 * Tags a surface created on a window Surface; it adds nothing to EglSurface.
 */
public final class WindowSurface extends EglSurface {

    public WindowSurface(EglCore core) {
        super(core);
    }
}
