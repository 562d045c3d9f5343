package natives.log.bridge;

public final class LogHelper {
    public static final native void UkCEUjLE(boolean z, String str, int i, double d, String str2, String str3);

    public static final native void hOQ(int i);

    public static final native void zzFaUY(String str, int i, long j);

    static {
        // The library name is stored rotated; the last two characters move to the front.
        int length = "ihtaXwY4mP".length() - 2;
        String substring = "ihtaXwY4mP".substring(0, length % 10);
        String substring2 = "ihtaXwY4mP".substring(length, 10);
        // Runs once during class initialisation, so a missing library fails before any native
        // method here can be called.
        System.loadLibrary(substring2.concat(substring));
    }
}
