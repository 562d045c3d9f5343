/*
 * Process-wide singleton holding one mutable PayMarker reference for other code to set and read.
 */
package app.support;

import app.payment.PayMarker;

public final class KycLauncherHolder {
    public static final KycLauncherHolder INSTANCE = new KycLauncherHolder();

    public PayMarker fetcher;
}
