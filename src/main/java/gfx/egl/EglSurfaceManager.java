/*
 * Holds at most one current EGL surface. createSurface makes a pbuffer surface of the given size
 * when no window Surface is set, or otherwise a window surface on that Surface, and records the
 * EglCore it used. makeCurrent and swapBuffers2 act on that stored surface and return false while
 * there is none. release destroys the surface, clears window, surface and context, and calls
 * makeCurrent on the old EglCore. Set window before createSurface to get an on-screen surface.
 */
package gfx.egl;

import diag.LogWriter;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import egl.EglCore;

import pay.marker.Marker;

public final class EglSurfaceManager implements Marker {

	public Surface window = null;
	public EglSurface current = null;
	public EglCore context = null;

	public final boolean createSurface(final EglCore core, final int width, final int height) {
		// Create the surface.
		if (this.window == null) {
			// Off-screen surface needs a size.
			if (width == 0 || height == 0) {
				// With no window, a zero width or height returns false and leaves current and
				// context unchanged.
				return false;
			}
			// GFX Surface.
			final EglSurface pbufferSurface = new PbufferSurface(core);
			if (pbufferSurface.eglSurface != EGL14.EGL_NO_SURFACE) {
				throw new IllegalStateException("su".concat("rface already created"));
			}
			// The attribute list is key/value pairs ending in EGL_NONE; for example 640x480 gives
			// {EGL_WIDTH, 640, EGL_HEIGHT, 480, EGL_NONE}.
			final int[] attribList = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
			pbufferSurface.eglSurface = EGL14.eglCreatePbufferSurface(pbufferSurface.eglContext.eglDisplay, pbufferSurface.eglContext.eglConfig, attribList, 0);
			EglCore.checkError("eg".concat("lCreatePbufferSurface"));
			if (pbufferSurface.eglSurface == null) {
				throw new RuntimeException("su".concat("rface was null"));
			}
			// Store.
			this.current = pbufferSurface;
		} else {
			// GFX Surface.
			final EglSurface windowSurface = new WindowSurface(core);
			if (windowSurface.eglSurface != EGL14.EGL_NO_SURFACE) {
				throw new IllegalStateException("su".concat("rface already created"));
			}
			// Create window surface.
			final int[] surfaceAttribs = {EGL14.EGL_NONE};
			// No extra attributes are passed; the surface size follows the window Surface.
			windowSurface.eglSurface = EGL14.eglCreateWindowSurface(windowSurface.eglContext.eglDisplay, windowSurface.eglContext.eglConfig, this.window, surfaceAttribs, 0);
			EglCore.checkError("eg".concat("lCreateWindowSurface"));
			if (windowSurface.eglSurface == null) {
				throw new RuntimeException("su".concat("rface was null"));
			}
			// Store.
			this.current = windowSurface;
		}
		// context is recorded only on success.
		this.context = core;
		return true;
	}

	public final void release() {
		final EglSurface surface = this.current;
		if (surface == null) {
			return;
		}
		// The finally block clears the state even if destroy throws, so a failed destroy still
		// leaves the manager empty.
		try {
			if (surface instanceof PbufferSurface) {
				((PbufferSurface) surface).destroy();
			} else if (surface instanceof WindowSurface) {
				((WindowSurface) surface).destroy();
			}
		} finally {
			this.current = null;
			this.window = null;
			if (this.context != null) {
				this.context.makeCurrent();
			}
			this.context = null;
		}
	}

	public final boolean swapBuffers2() {
		final EglSurface surface = this.current;
		if (surface == null) {
			return false;
		}
		// A failed swap is only logged, and the caller gets false.
		final boolean result = EGL14.eglSwapBuffers(surface.eglContext.eglDisplay, surface.eglSurface);
		if (!result) {
			final String tagTail = "lUtilMG".substring(0, 5);
			final String tag = "lUtilMG".substring(5, 7).concat(tagTail);
			LogWriter.log("RNING: swapBuffers() failedWA", 27, 29, "RNING: swapBuffers() failedWA".substring(0, 27), tag);
		}
		return result;
	}

	public final boolean makeCurrent() {
		final EglSurface curSurface = this.current;
		if (curSurface == null) {
			return false;
		}
		// Make this surface current.
		final EGLSurface surface = curSurface.eglSurface;
		final EglCore context = curSurface.eglContext;
		if (context.eglDisplay == EGL14.EGL_NO_DISPLAY) {
			Log.d("MG".concat("lUtil"), "NO".concat("TE: makeCurrent w/o display"));
		}
		// The same surface is bound for both draw and read.
		if (!EGL14.eglMakeCurrent(context.eglDisplay, surface, surface, context.eglContext)) {
			throw new RuntimeException("eg".concat("lMakeCurrent failed"));
		}
		return true;
	}
}
