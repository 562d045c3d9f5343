/*
 * Holds a MediaFormat that deliver copies from another FormatState by reference, so both holders
 * share one format object afterwards.
 */
package app.render;

import android.media.MediaFormat;

import app.task2.ResultSink;
import pay.marker.Marker;

public final class FormatState implements ResultSink, Marker {
  public MediaFormat format;

  @Override
  public final void deliver(FormatState from) {
    // A null argument fails this check and raises the RuntimeException.
    if (from instanceof FormatState) {
      FormatState src = from;
      format = src.format;
    } else {
      String messagePart = "pyFrom errorco".substring(0, 12);
      String message = "pyFrom errorco".substring(12, 14).concat(messagePart);
      throw new RuntimeException(message);
    }
  }
}
