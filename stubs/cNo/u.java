// Stand-in for the FaceUnity beauty SDK's bundle data (the path of an effect bundle file that a
// model is loaded from), which no registry serves; the app reaches it under the repackaged name
// cNo.u. Written from the app's calls: it keeps the path.
package cNo;

public class u {
    public final String path;

    public u(String path) {
        this.path = path;
    }
}
