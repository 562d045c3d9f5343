package app.core3;

/**
 * Holds boxed Boolean constants; DEFAULT_TRUE and ALIAS_TRUE are the same Boolean.TRUE instance.
 */
public final class BuildFlags {
    public static final Boolean TRUE_VALUE;
    public static final Boolean FALSE_VALUE;
    public static final Boolean DEFAULT_TRUE;
    public static final Boolean ALIAS_TRUE;
    /** Which action the normal update dialog's button runs: true the download path, false the upgrade path. */
    public static boolean usePrimaryUpdate;
    /** Whether the room pages skip offering the recharge-reward dialog when they open. */
    public static boolean rewardDialogDisabled;
    /** Whether the device and region checks of ChannelCloseHandler run; they stay on. */
    public static final boolean CHECKS_ENABLED = true;

    static {
        TRUE_VALUE = Boolean.TRUE;
        FALSE_VALUE = Boolean.FALSE;
        DEFAULT_TRUE = TRUE_VALUE;
        ALIAS_TRUE = DEFAULT_TRUE;
    }
}
