/*
 * Asks the GPU for its largest texture dimension by building a throwaway EGL setup. It initializes
 * the default display, takes the first config that matches an empty attribute list, creates a
 * pbuffer surface and an OpenGL ES 2 context, makes them current, reads GL_MAX_TEXTURE_SIZE, then
 * unbinds and destroys them. It returns 0 when no config is found.
 */
package image;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public final class EglHelper {

    public static int queryMaxTextureSize() {
        final var display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        final var version = new int[2];
        // Major and minor version go into slots 0 and 1 of the same array.
        EGL14.eglInitialize(display, version, 0, version, 1);
        final var attribs1 = new int[]{EGL14.EGL_NONE};
        final var configs = new EGLConfig[1];
        final var numConfigs = new int[1];
        EGL14.eglChooseConfig(display, attribs1, 0, configs, 0, configs.length, numConfigs, 0);
        if (numConfigs[0] == 0) {
            return 0;
        }
        final var config = configs[0];

        final var attribs2 = new int[]{EGL14.EGL_NONE};
        final var surface = EGL14.eglCreatePbufferSurface(display, config, attribs2, 0);

        final var attribs3 = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        final var context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, attribs3, 0);

        // glGetIntegerv reads from the current context, so the context must be bound before the
        // query.
        EGL14.eglMakeCurrent(display, surface, surface, context);
        final var maxTextureSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);

        // Unbinds first so that the surface and context are not current while they are being
        // destroyed.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxTextureSize[0];
    }
}
