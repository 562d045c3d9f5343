package c.a.l;

/**
 * Stand-in for the native anti-fraud (device risk) check library that AntiFraudConfigInitializer
 * calls. Its checks probe the device (debugger, root, device cluster, emulator, cloud phone,
 * virtual app, hook framework) in native code that no registry serves, so this stand-in is plain:
 * the library does not load (T gives false) and no check detects anything.
 */
public final class al {
    private al() {
    }

    /** Loads and starts the native checker; false: not available here. */
    public static boolean T() {
        return false;
    }

    /** Debugger attached. */
    public static boolean ca() {
        return false;
    }

    /** Rooted device. */
    public static boolean dt() {
        return false;
    }

    /** Device in a known device cluster (farm). */
    public static boolean fvc() {
        return false;
    }

    /** Emulator. */
    public static boolean eg() {
        return false;
    }

    /** Cloud phone. */
    public static boolean guu() {
        return false;
    }

    /** Running inside a virtual-app container. */
    public static boolean bv() {
        return false;
    }

    /** Hook framework present. */
    public static boolean aa() {
        return false;
    }
}
