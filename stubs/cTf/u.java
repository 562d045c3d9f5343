// Stand-in for the FaceUnity beauty SDK's sticker prop (an effect bundle drawn over the face),
// which no registry serves; the app reaches it under the repackaged name cTf.u. Written from the
// app's calls: it is a prop made from the bundle it is given.
package cTf;

public class u extends cPW.u {
    public u(cNo.u bundle) {
        super(bundle);
    }
}
