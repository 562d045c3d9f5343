// Stand-in for the FaceUnity beauty SDK's face-beauty model (the beauty levels that the engine
// applies to the camera picture), which no registry serves; the app reaches it under the
// repackaged name cQR.av. Written from the app's calls: each level is a field, and each setter
// stores its level in the field of the same name. eq(level, key) is the SDK's hand-over of one
// level to the engine under its parameter key; there is no engine here, so the level is only kept
// in params. av(bundle) keeps the bundle the model is loaded from; T marks the levels changed.
package cQR;

import java.util.HashMap;

public class av {
    /** The levels handed to the engine, by parameter key. */
    public final HashMap<String, Double> params = new HashMap<>();
    /** The bundle the model is loaded from. */
    public final cNo.u bundle;
    /** Set when the model's levels changed and the engine must take them again. */
    public boolean T;

    public av(cNo.u bundle) {
        this.bundle = bundle;
    }

    public double BT;
    public double BJ;
    public double By;
    public double D7;
    public double DW;
    public double Eh;
    public double G4;
    public double Gk;
    public double Gv;
    public double I3;
    public double Lr;
    public double ci;
    public double eg;
    public double gf;
    public double is;
    public double jc;
    public double js;
    public double k1;
    public double kQ;
    public double lA;
    public double lb;
    public double ne;
    public double np;
    public double nz;
    public double pC;
    public double pN;
    public double pX;
    public double qm;
    public double r0;
    public double sK;
    public double sb;
    public double sl;
    public double u8;
    public double uo;
    public double uz;
    public double w7;
    public double wM;
    public double wX;
    public double xw;
    public double zU;
    public double za;
    public double zl;
    public double zv;

    /** Hands one level to the engine under its parameter key. */
    public void eq(double value, String key) {
        params.put(key, value);
    }

    public void BT(double value) { BT = value; }

    public void gf(double value) { gf = value; }

    public void is(double value) { is = value; }

    public void jc(double value) { jc = value; }

    public void kQ(double value) { kQ = value; }

    public void lA(double value) { lA = value; }

    public void lb(double value) { lb = value; }

    public void ne(double value) { ne = value; }

    public void np(double value) { np = value; }

    public void nz(double value) { nz = value; }

    public void pX(double value) { pX = value; }

    public void sK(double value) { sK = value; }

    public void sb(double value) { sb = value; }

    public void w7(double value) { w7 = value; }

    public void wM(double value) { wM = value; }

    public void wX(double value) { wX = value; }

    public void zU(double value) { zU = value; }

    public void za(double value) { za = value; }

    public void zv(double value) { zv = value; }
}
