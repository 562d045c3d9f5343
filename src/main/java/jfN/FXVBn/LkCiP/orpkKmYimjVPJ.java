package jfN.FXVBn.LkCiP;

public final class orpkKmYimjVPJ {
    static {
        // The library name is stored rotated and put back together at load time.
        int split = 9 - 2 % 9;
        String head = "VsaeXs1rk".substring(0, split);
        System.loadLibrary("VsaeXs1rk".substring(split, 9).concat(head));
    }

    /**
     * Native entry points resolved from the library loaded above, so they can only be called once
     * this class has initialised.
     */
    public static final native void FPEMBY_tB(long first, long second, long third, float amount, boolean flag);

    public static final native void ntYFxNBKk(double start, float step, long count, float factor, double end,
            float weight);
}
