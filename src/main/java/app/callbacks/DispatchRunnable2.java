/*
 * Runs one deferred action chosen by an integer kind, using a target and an argument captured at
 * construction. run casts both objects to the types that kind expects. The actions are: deliver a
 * packet to a consumer, probe a fixed set of classes and log an event when that set changes, make
 * a call on the report object, or open a chat page. The fields are final, so one instance repeats
 * the same action each time it runs.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.netease.nimlib.report.extension.i;
import com.netease.nimlib.report.n;

import com.facebook.appevents.InternalAppEventsLogger;
import app.consumers.PacketConsumer;
import app.pipeline.Packet;
import app.pipeline.PacketSource;
import app.text.StringDecoder;
import app.liveroom.audit.CallNavigator;
import com.jalsazo.lib.ralratia.ServiceLocator;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Cases 0, 1 and 3 each have their own branch; every other value, 2 included, falls to the
     * default chat-page branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PacketConsumer) ((PacketSource) target)).accept((Packet) argument);
                return;
            case 1:
                // Probes each class by name and logs an event when the resulting bitmask changes.
                Context context = (Context) target;
                InternalAppEventsLogger logger = (InternalAppEventsLogger) argument;
                // Gets an entry only for classes that load, so the event payload names just what
                // is present.
                Bundle bundle = new Bundle();
                String[] classNames = {StringDecoder.decode("m.facebook.core.Coreco"), StringDecoder.decode("m.facebook.login.Loginco"), StringDecoder.decode("m.facebook.share.Shareco"), StringDecoder.decode("m.facebook.places.Placesco"), StringDecoder.decode("m.facebook.messenger.Messengerco"), StringDecoder.decode("m.facebook.applinks.AppLinksco"), StringDecoder.decode("m.facebook.marketing.Marketingco"), StringDecoder.decode("m.facebook.gamingservices.GamingServicesco"), StringDecoder.decode("m.facebook.all.Allco"), StringDecoder.decode("m.android.billingclient.api.BillingClientco"), StringDecoder.decode("m.android.vending.billing.IInAppBillingServiceco")};
                String[] flagKeys = {StringDecoder.decode("re_lib_includedco"), StringDecoder.decode("gin_lib_includedlo"), StringDecoder.decode("are_lib_includedsh"), StringDecoder.decode("aces_lib_includedpl"), StringDecoder.decode("ssenger_lib_includedme"), StringDecoder.decode("plinks_lib_includedap"), StringDecoder.decode("rketing_lib_includedma"), StringDecoder.decode("mingservices_lib_includedga"), StringDecoder.decode("l_lib_includedal"), StringDecoder.decode("lling_client_lib_includedbi"), StringDecoder.decode("lling_service_lib_includedbi")};
                int bitmask = 0;
                // Both arrays hold eleven entries paired by index, so entry i controls bit i; if
                // only entries 0 and 2 load, the bitmask is 1 | 4 = 5.
                for (int index = 0; index < 11; index++) {
                    String className = classNames[index];
                    String flagKey = flagKeys[index];
                    try {
                        // A missing class is caught and ignored below, leaving its bit clear and
                        // its key out of the bundle.
                        Class.forName(className);
                        bundle.putInt(flagKey, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                // Mode 0 is the private mode, so the stored bitmask belongs to this app alone.
                SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode("m.facebook.sdk.appEventPreferencesco"), 0);
                // An absent key reads as 0, so when no probed class loads and nothing was stored,
                // nothing is written or logged.
                if (sharedPreferences.getInt(StringDecoder.decode("tsBitmaskki"), 0) != bitmask) {
                    // Saving the new bitmask first means an unchanged set of classes logs the
                    // event once rather than on every run; apply writes asynchronously.
                    sharedPreferences.edit().putInt(StringDecoder.decode("tsBitmaskki"), bitmask).apply();
                    logger.logEvent(StringDecoder.decode("_sdk_initializefb"), bundle);
                    return;
                }
                return;
            case 3:
                n.g((n) target, (i) argument);
                return;
            default:
                // The navigator is looked up on each run; the target must be an AppCompatActivity
                // and the argument the String passed to openChatPage.
                ServiceLocator.get(CallNavigator.class).openChatPage((androidx.appcompat.app.AppCompatActivity) target, (String) argument);
                return;
        }
    }
}
