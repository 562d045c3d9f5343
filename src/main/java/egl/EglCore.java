/*
 * Wraps one EGL display, context and config, which EglContextHandle's prepare task fills in and
 * its release task tears down. chooseConfig asks EGL for one RGBA8888 config with GLES2 or GLES2+3
 * rendering, and checkError turns a pending EGL error into an exception. releaseEgl unbinds,
 * destroys and terminates, leaving the fields empty; finalize repeats that if the display was
 * never reset.
 */
package egl;

import app.callbacks.StringBuilders;

import app.flags.ActivityChecks;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.util.Log;

import pay.marker.Marker;

import strings.StringDecoder;

public final class EglCore implements Marker {
  
  public EGLDisplay eglDisplay;
  public EGLContext eglContext;
  public EGLConfig eglConfig;
  /**
   * Set from the queried client version after the context is created.
   */
  public int glVersion;
  
  /**
   * Reads the pending EGL error; a nonzero code throws with msg, fixed text and the code in hex.
   */
  public static void checkError(String msg) {
    int error = EGL14.eglGetError();
    if (error != EGL14.EGL_SUCCESS) {
      StringBuilder builder = StringBuilders.newBuilderWith(msg);
      ActivityChecks.appendParts("EGL error: 0x: ", 13, 15, "EGL error: 0x: ".substring(0, 13), builder);
      String message = builder.append(Integer.toHexString(error)).toString();
      throw new RuntimeException(message);
    }
  }
  
  public EGLConfig chooseConfig(int version) {
    // A version of 3 or above requests configs usable by both GLES2 and GLES3; anything lower asks
    // for GLES2 only.
    int configAttrs[] = {
        EGL14.EGL_RED_SIZE, 8,
        EGL14.EGL_GREEN_SIZE, 8,
        EGL14.EGL_BLUE_SIZE, 8,
        EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_RENDERABLE_TYPE, version >= 3 ? EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_NONE, 0,
        EGL14.EGL_NONE};
    EGLConfig[] configs = new EGLConfig[1];
    int[] numConfigs = new int[1];
    // A false return logs a warning and yields null, which the prepare task treats as no GLES3
    // config or, for GLES2, as fatal.
    if (!EGL14.eglChooseConfig(eglDisplay, configAttrs, 0, configs, 0, configs.length, numConfigs, 0)) {
      Log.w(StringDecoder.decode("lUtilMG"), StringDecoder.decode("able to find RGB8888 / un") + version + StringDecoder.decode("GLConfig E"));
      return null;
    }
    return configs[0];
  }
  
  @Override
  public void finalize() throws Throwable {
    try {
      // A display still set means releaseEgl never ran, so the object is released during
      // collection after a warning.
      if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
        int tagSplit = 7 - 2 % 7;
        String tagHead = "lUtilMG".substring(0, tagSplit);
        String tag = "lUtilMG".substring(tagSplit, 7).concat(tagHead);
        int messageSplit = 67 - 2 % 67;
        String messageHead = "RNING: EglCore was not explicitly released -- state may be leakedWA".substring(0, messageSplit);
        Log.w(tag,
            "RNING: EglCore was not explicitly released -- state may be leakedWA".substring(messageSplit, 67)
            .concat(messageHead));
        releaseEgl();
      }
    } finally {
      super.finalize();
    }
  }
  
  public void makeCurrent() {
    // Binds no surface and no context, so this detaches whatever context is current on the calling
    // thread, and throws if EGL refuses.
    if (!EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,  EGL14.EGL_NO_CONTEXT)) {
      int split = 21 - 2 % 21;
      String head = "lMakeCurrent failedeg".substring(0, split);
      String message = "lMakeCurrent failedeg".substring(split, 21).concat(head);
      throw new RuntimeException(message);
    }
  }
  
  public void releaseEgl() {
    // Teardown runs only while a display is held; the fields are reset either way, so a second
    // call only resets them.
    if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
      EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
      EGL14.eglDestroyContext(eglDisplay, eglContext);
      EGL14.eglReleaseThread();
      EGL14.eglTerminate(eglDisplay);
    }
    eglDisplay = EGL14.EGL_NO_DISPLAY;
    eglContext = EGL14.EGL_NO_CONTEXT;
    eglConfig = null;
  }
}
