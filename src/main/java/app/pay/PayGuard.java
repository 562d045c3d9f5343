package app.pay;

/**
 * Whether paid entrances (the room's recharge-reward icon and its payment prompt) are held back.
 * Nothing in the app raises the block, so the entrances show by the reward config alone.
 */
public final class PayGuard {
    private static volatile boolean blocked;

    private PayGuard() {
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
