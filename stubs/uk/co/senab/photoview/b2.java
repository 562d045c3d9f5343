// Stand-in for PhotoView's attacher under its R8 name (uk.co.senab.photoview.b2; the library is
// not served by any registry): the zoom state that the double-tap listener (u) steps through:
// the current scale and the minimum (Y), medium (dR) and maximum (f4) levels.
package uk.co.senab.photoview;

public class b2 {
    public float Y = 1.0f;
    public float dR = 1.75f;
    public float f4 = 3.0f;
    private float scale = 1.0f;

    /** The current scale. */
    public float gO() {
        return scale;
    }

    /** Zooms to newScale around (x, y); the stand-in draws nothing, so only the scale changes. */
    public void f4(float newScale, boolean animate, float x, float y) {
        if (newScale < Y || newScale > f4) {
            throw new IllegalArgumentException("scale out of range: " + newScale);
        }
        scale = newScale;
    }

    /** A single tap on the photo; no tap listener is set in the stand-in. */
    public void gp() {
    }
}
