/*
 * Turns double taps and confirmed single taps into calls on the b2 instance held in g. A double
 * tap picks a target from gO() compared with dR, f4 and Y, and a confirmed single tap calls gp().
 */
package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class u implements GestureDetector.OnDoubleTapListener {

    public final b2 g;

    public u(b2 attacher) {
        g = attacher;
    }

    // 双击放大图片
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        b2 attacher = g;
        if (attacher == null) {
            return false;
        }

        try {
            float scale = attacher.gO();
            float x = e.getX();
            float y = e.getY();
            // The targets run in a cycle: below dR goes to dR, from dR up to but not including f4
            // goes to f4, and anything at or above f4 goes to Y. Each target is passed with the
            // tap point.
            if (scale < attacher.dR) {
                attacher.f4(attacher.dR, true, x, y);
            } else if (scale >= attacher.dR && scale < attacher.f4) {
                attacher.f4(attacher.f4, true, x, y);
            } else {
                attacher.f4(attacher.Y, true, x, y);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        // An ArrayIndexOutOfBoundsException thrown inside b2 is dropped, and the double tap still
        // counts as handled.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        b2 attacher = g;
        if (attacher == null) {
            return false;
        }
        // False is returned even after gp() runs, so the tap is never reported as consumed.
        attacher.gp();
        return false;
    }
}
