// Stand-in for the FaceUnity beauty SDK's AI kit (face tracking settings), which no registry
// serves; the app reaches it under the repackaged name cKr.u. Written from the app's calls: T is
// the most faces tracked at once; the static T(n) sets it on the kit's single instance.
package cKr;

public class u {
    /** The kit's single instance, reached through Y.g(). */
    public static final Companion Y = new Companion();

    public static final class Companion {
        private u instance;

        public synchronized u g() {
            if (instance == null) {
                instance = new u();
            }
            return instance;
        }
    }

    /** The most faces tracked at once. */
    public int T = 1;

    public static void T(int maxFaces) {
        Y.g().T = maxFaces;
    }
}
