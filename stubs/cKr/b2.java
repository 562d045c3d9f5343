// Stand-in for the FaceUnity beauty SDK's render kit (the one object that holds the face-beauty
// model and face style the engine draws the camera picture with), which no registry serves; the
// app reaches it under the repackaged name cKr.b2. Written from the app's calls only: there is no
// engine here, so the kit keeps what it is handed.
package cKr;

import java.util.ArrayList;

public class b2 {
    /** The kit's single instance, reached through gp.g(). */
    public static final Companion gp = new Companion();

    public static final class Companion {
        private b2 instance;

        public synchronized b2 g() {
            if (instance == null) {
                instance = new b2();
            }
            return instance;
        }
    }

    /** The face-beauty model in use, or null. */
    public cQR.av faceBeauty;
    /** The face style in use, or null for none. */
    public cMP.u faceStyle;
    private final Events events = new Events();

    private final cPW.av props = new cPW.av();

    /** The kit's prop container (the stickers and other props drawn over the picture). */
    public cPW.av d1() {
        return props;
    }

    /** Sets the face-beauty model the engine draws with. */
    public void bo(cQR.av faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    /** Sets the face style, null for none. */
    public void eq(cMP.u faceStyle) {
        this.faceStyle = faceStyle;
    }

    /** Runs an action on the render thread; there is none here, so it runs at once. */
    public void g(Runnable action) {
        action.run();
    }

    /** The kit's event queue. */
    public Events b2() {
        return events;
    }

    /** The queue of control events handed to the engine; here they are only kept, in order. */
    public static final class Events {
        public final ArrayList<aA_2> posted = new ArrayList<>();

        public void T(aA_2 event) {
            posted.add(event);
        }
    }
}
