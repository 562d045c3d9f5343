/*
 * Loads library vHwhZX0 at class load; declares one native method.
 */
package tfs.zSpBX.AeNW.yCwrw;

public final class TGvXCpSgcjuN {

    static {
        System.loadLibrary("vHwhZX0");
    }

    public static final native void MXN(double value, float factor);

}
