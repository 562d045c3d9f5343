package app.sytetra;

public final class SyteTra {
    public static final native void QApIk(long j, double d, int i, boolean z);

    public static final native void bvdYelfu(double d, float f, float f2, double d2, int i, double d3);

    static {
        // The library name is stored rotated; the last two characters move to the front.
        int length = "VsaeXs1rk".length() - 2;
        String substring = "VsaeXs1rk".substring(0, length % 9);
        String substring2 = "VsaeXs1rk".substring(length, 9);
        // Runs during class initialisation; if loading fails, none of the native methods here can
        // be used.
        System.loadLibrary(substring2.concat(substring));
    }
}
