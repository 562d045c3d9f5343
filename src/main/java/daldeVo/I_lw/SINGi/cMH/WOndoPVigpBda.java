/*
 * Loads native library jTTZgt3 on class initialization and declares two native static methods.
 */
package daldeVo.I_lw.SINGi.cMH;

public final class WOndoPVigpBda {

    static {
        System.loadLibrary("jTTZgt3");
    }

    public static final native void emOeJUQy(long value, int count, float factor);
    public static final native void dRwP(boolean enabled, float factor);

}
