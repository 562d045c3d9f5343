// Stand-in for the FaceUnity beauty SDK's prop container event (one change of the props: its kind,
// the old and the new prop data), which no registry serves; the app reaches it under the
// repackaged name cLa.cc.u. Written from the app's calls: the constructor takes the values in the
// order kind, old data, new data, extra, then the mask of the Kotlin default arguments (bit 8: the
// extra was left out and stays null).
package cLa.cc;

public class u {
    public final av kind;
    public final cNo.av oldData;
    public final cNo.av newData;
    public final Object extra;

    public u(av kind, cNo.av oldData, cNo.av newData, Object extra, int mask) {
        this.kind = kind;
        this.oldData = oldData;
        this.newData = newData;
        this.extra = (mask & 8) != 0 ? null : extra;
    }
}
