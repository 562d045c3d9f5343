// Stand-in for the floating-window library's app-level float builder, reached under the
// repackaged name iNd.u.u_2; the library is served by no registry. Written from the app's calls
// (the PiP live float): its fields are the offsets eq/gp (px), the show pattern nY (iRf.cc), the
// application iD, the layout id g (used when no content view T is given), nz (shown on start),
// lA (the activities the float is kept off), jc (dragged, then kept to the side edge), d1 (that
// side; d1() takes its gravity), dR (the move is animated), Y (display mode), lb (the float's
// callbacks), f4 with gf (a tap on the float calls gf), b2 (the animation time in ms) and iN (the
// float is shown at once). eq(tag) names the float; bo() gives the settled configuration that
// iQa.u.T builds the window from.
package iNd;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;

public final class u {
    private u() {
    }

    public static final class u_2 {
        public float eq;
        public float gp;
        public iRf.cc nY;
        public Application iD;
        public int g;
        public View T;
        public boolean nz;
        public final ArrayList lA = new ArrayList();
        public boolean jc;
        public iRf.aA_2 d1;
        public boolean dR;
        public iRf.d1_2 Y;
        public listeners.CouponDetail lb;
        public boolean f4;
        public View.OnClickListener gf;
        public long b2;
        public boolean iN = true;
        public String tag;
        public int gravity;

        /** Takes the layout gravity from the side pattern. */
        public void d1() {
            if (d1 != null) {
                gravity = d1.gravity;
            }
        }

        /** Names the float; it is found in the open floats under this tag. */
        public void eq(String tag) {
            this.tag = tag;
        }

        /** Settles the configuration; without a display mode the float uses the normal mode. */
        public u_2 bo() {
            if (Y == null) {
                Y = iRf.d1_2.Normal;
            }
            return this;
        }
    }
}
