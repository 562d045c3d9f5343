package gfx.egl;

import egl.EglCore;

/**
 * Tags an off-screen surface, so that release can tell which kind to destroy.
 */
public final class PbufferSurface extends EglSurface{

    public PbufferSurface(EglCore eglCore) {
        super(eglCore);
    }
}
