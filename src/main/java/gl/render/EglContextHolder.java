package gl.render;

import android.opengl.GLDebugHelper;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.config13.Logger2;

import text.StringDecoder;

import unnamed.StringBuilders;

/**
 * Owns an EGL display, an offscreen pbuffer surface and a context; init must succeed before
 * release is called.
 */
public final class EglContextHolder {

    public int[] configAttribs;
    public EGL10 egl;
    public EGLConfig config;
    public EGLContext context;
    public EGLSurface surface;
    public EGLDisplay display;

    /**
     * Returns 0 when the attribute query fails, which the config search treats as an unmet
     * requirement.
     */
    public static int getConfigAttrib(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig, int i2) {
        int[] iArr = new int[1];
        return egl10.eglGetConfigAttrib(eGLDisplay, eGLConfig, i2, iArr) ? iArr[0] : 0;
    }

    /**
     * configAttribs must be set before this call; sharedContext lets textures be shared with an
     * existing context.
     */
    public final void init(EGLContext sharedContext) throws Exception {
        EGL10 egl = (EGL10) GLDebugHelper.wrap(EGLContext.getEGL(), 3, null);
        this.egl = egl;
        if (egl == null) {
            String head = "uldn't get EGLCo".substring(0, 14);
            String message = "uldn't get EGLCo".substring(14, 16).concat(head);
            throw new Exception(message);
        }
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        this.display = display;
        if (display == null) {
            String head = "uldn't get display for GLCo".substring(0, 25);
            String message = "uldn't get display for GLCo".substring(25, 27).concat(head);
            throw new Exception(message);
        }
        int[] version = new int[2];
        this.egl.eglInitialize(display, version);
        String tag = StringDecoder.decode("LContextManagerEG");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(" version = GL"));
        StringBuilders.appendWithSuffix(builder, version[0], ".");
        Logger2.logInfo(tag, builder.append(version[1]).toString());
        int[] configCount = new int[1];
        // The first query only counts matching configs so the array can be sized for the second
        // query.
        if (!this.egl.eglChooseConfig(this.display, this.configAttribs, null, 1, configCount)) {
            String message = StringDecoder.decode("lChooseConfig failedeg");
            this.egl.eglTerminate(this.display);
            throw new IllegalArgumentException(message);
        }
        int numConfigs = configCount[0];
        if (numConfigs <= 0) {
            String message = StringDecoder.decode(" configs match configSpecNo");
            this.egl.eglTerminate(this.display);
            throw new IllegalArgumentException(message);
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!this.egl.eglChooseConfig(this.display, this.configAttribs, configs, numConfigs, configCount)) {
            String message = StringDecoder.decode("lChooseConfig#2 failedeg");
            this.egl.eglTerminate(this.display);
            throw new IllegalArgumentException(message);
        }
        EGL10 egl10 = this.egl;
        EGLDisplay eglDisplay = this.display;
        int index = 0;
        EGLConfig chosen;
        // Prefer an RGB888 config without alpha and with at least a 16-bit depth buffer
        while (true) {
            if (index >= numConfigs) {
                chosen = null;
                break;
            }
            chosen = configs[index];
            int depth = getConfigAttrib(egl10, eglDisplay, chosen, 12325);
            int stencil = getConfigAttrib(egl10, eglDisplay, chosen, 12326);
            // Stencil of zero or more always passes, so only depth, colour sizes and alpha decide.
            if (depth >= 16 && stencil >= 0) {
                int red = getConfigAttrib(egl10, eglDisplay, chosen, 12324);
                int green = getConfigAttrib(egl10, eglDisplay, chosen, 12323);
                int blue = getConfigAttrib(egl10, eglDisplay, chosen, 12322);
                int alpha = getConfigAttrib(egl10, eglDisplay, chosen, 12321);
                if (red == 8 && green == 8 && blue == 8 && alpha == 0) {
                    break;
                }
            }
            index++;
        }
        this.config = chosen;
        // Without an exact RGB888 match the first matching config is used instead.
        if (chosen == null) {
            this.config = configs[0];
        }
        // A 1 by 1 pbuffer is enough because drawing goes to framebuffer objects, not this
        // surface.
        int[] surfaceAttribs = {12375, 1, 12374, 1, 12344};
        if ((this.surface = this.egl.eglCreatePbufferSurface(this.display, this.config, surfaceAttribs)) == null) {
            String head = "uldn't create new surfaceCo".substring(0, 25);
            String message = "uldn't create new surfaceCo".substring(25, 27).concat(head);
            this.egl.eglTerminate(this.display);
            throw new Exception(message);
        }
        // Requests an OpenGL ES 2 context.
        int[] contextAttribs = {12440, 2, 12344};
        if ((this.context = this.egl.eglCreateContext(this.display, this.config, sharedContext, contextAttribs)) == null) {
            String head = "uldn't create new contextCo".substring(0, 25);
            String message = "uldn't create new contextCo".substring(25, 27).concat(head);
            this.egl.eglDestroySurface(this.display, this.surface);
            this.egl.eglTerminate(this.display);
            throw new Exception(message);
        }
    }

    /**
     * Unbinds the context before destroying the surface and context, then terminates the display.
     */
    public final void release() {
        this.egl.eglMakeCurrent(this.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        this.egl.eglDestroySurface(this.display, this.surface);
        this.egl.eglDestroyContext(this.display, this.context);
        this.egl.eglTerminate(this.display);
        int tagSplit = 17 - 2 % 17;
        String tagHead = "LContextManagerEG".substring(0, tagSplit);
        String strConcat = "LContextManagerEG".substring(tagSplit, 17).concat(tagHead);
        int messageSplit = 13 - 2 % 13;
        String messageHead = " Cleaned upGL".substring(0, messageSplit);
        Logger2.logInfo(strConcat, " Cleaned upGL".substring(messageSplit, 13).concat(messageHead));
    }
}
