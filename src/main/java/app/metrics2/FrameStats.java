/*
 * Holds a frame's width, height and frame rate, all zero by default. toString writes them as one
 * JSON object under keys taken from StringTable and returns an empty string if JSON building
 * fails.
 */
package app.metrics2;

import org.json.JSONException;
import org.json.JSONObject;

import pay.marker.Marker;
import text.StringTable;

public final class FrameStats implements Marker {
  public int width  = 0;
  public int height = 0;
  public int frameRate = 0;
  public FrameStats() {
  }
  public FrameStats(int w, int h, int r) {
    width = w;
    height = h;
    frameRate = r;
  }
  public final String toString() {
    try {
      return new JSONObject().put(StringTable.get("dthwi"), width).put(StringTable.get("ighthe"), height).put(StringTable.get("ame_ratefr"), frameRate).toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";
  }
}
