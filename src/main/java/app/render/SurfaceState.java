package app.render;

import android.view.Surface;

import app.task2.ResultSink;
import gfx.egl.EglSurfaceManager;
import pay.marker.Marker;

/**
 * Holds an EGL surface manager, a Surface, a texture id and a rotation. deliver copies these four
 * from another SurfaceState by reference and raises a RuntimeException for any other argument.
 */
public final class SurfaceState implements ResultSink, Marker {
  public EglSurfaceManager s = null;
  public int textureId;
  public boolean valid;

  public int rotation;
  @Override
  public final void deliver(FormatState from) {
    if ((Object) from instanceof SurfaceState) {
      SurfaceState src = (SurfaceState) (Object) from;
      s = src.s;
      surface = src.surface;
      textureId = src.textureId;
      rotation = src.rotation;
    } else {
      String messagePart = "pyFrom errorco".substring(0, 12);
      String message = "pyFrom errorco".substring(12, 14).concat(messagePart);
      throw new RuntimeException(message);
    }
  }

  public Surface surface = null;
}
