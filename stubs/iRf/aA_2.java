// Stand-in for the floating-window library's side pattern (which edge a float view keeps to),
// reached under the repackaged name iRf.aA_2; the library is served by no registry. Written from
// the app's calls: the floats keep to the right (or bottom) edge, the left (or bottom) one, or (the
// live-highlights popup) the right (or top) one.
package iRf;

import android.view.Gravity;

public enum aA_2 {
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM),
    RIGHT_OR_TOP(Gravity.END | Gravity.TOP),
    LEFT_OR_BOTTOM(Gravity.START | Gravity.BOTTOM);

    /** The layout gravity that puts a view on this side of its parent. */
    public final int gravity;

    aA_2(int gravity) {
        this.gravity = gravity;
    }
}
