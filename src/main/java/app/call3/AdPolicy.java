/*
 * Decides whether an ad may be shown. It returns false when overlay permission is held, a payment
 * is in progress, any chat is active, or a CallActivity is on the stack, and true otherwise.
 */
package app.call3;

import app.call.activity.CallActivity;
import app.callreport.ChatStateManager;
import app.config13.ActivityStack;
import app.gift7.PayLauncher;
import app.notification2.NimBootstrap;

public final class AdPolicy {

    public static final boolean shouldShowAd() {

        if (NimBootstrap.hasOverlayPermission()) return false;

        if (PayLauncher.payInProgress.get()) return false;

        if (ChatStateManager.ChatStateHolder.getInstance().isInAnyChat()) return false;

        return !ActivityStack.hasActivity(CallActivity.class);
    }

}
