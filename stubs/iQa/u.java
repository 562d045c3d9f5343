// Stand-in for the floating-window library's float manager, reached under the repackaged name
// iQa.u; the library is served by no registry. Written from the app's call: T(config) builds the
// app-level float from a settled iNd.u.u_2 configuration and gives its handle (iQk.av).
package iQa;

public final class u {
    private u() {
    }

    public static Object T(Object config) {
        return new iQk.av((iNd.u.u_2) config);
    }
}
