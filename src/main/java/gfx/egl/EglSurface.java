/*
 * Pairs an EGL surface handle with the EglCore whose display and config it belongs to. destroy
 * frees the handle through that display and marks it as EGL_NO_SURFACE.
 */
package gfx.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import egl.EglCore;

import pay.marker.Marker;

public class EglSurface implements Marker {
	// GFX surface.
	public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
	// GFX context.
	public final EglCore eglContext;

	public EglSurface(final EglCore eglContext) {
		this.eglContext = eglContext;
	}

	/**
	 * Destroys the EGL surface and resets it to EGL_NO_SURFACE.
	 */
	public final void destroy() {
		// On failure it throws before the reset, so eglSurface keeps the old handle.
		if (!EGL14.eglDestroySurface(this.eglContext.eglDisplay, this.eglSurface)) {
			final String message = "leaseSurface error re".substring(0, 19);
			throw new RuntimeException("leaseSurface error re".substring(19, 21).concat(message));
		}
		this.eglSurface = EGL14.EGL_NO_SURFACE;
	}
}
