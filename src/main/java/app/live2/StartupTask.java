package app.live2;

import android.content.Context;

import app.telnerix.ui.SplashActivity;

import billing.PurchaseEventManager;
import billing.PurchaseLogger;

import com.facebook.FacebookSdk;

import crash.CrashReporter;

import java.util.ArrayList;

import app.rtc.RtcHelper;

import text.StringDecoder;

/**
 * Runnable whose taskId selects startup work: 0 initialises RTC, any other id logs in-app
 * purchases.
 */
public final class StartupTask implements Runnable {
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        ArrayList list = null;
        switch (taskId) {
            case 0:
                {
                    boolean initialized = SplashActivity.initialized;
                    RtcHelper.INSTANCE.rtcInit(null);
                    return;
                }
            default:
                {
                    Context context = FacebookSdk.getApplicationContext();
                    ArrayList purchases = PurchaseEventManager.getPurchases(context, PurchaseLogger.billingService);
                    // Purchases are queried through the billing service only when the first lookup
                    // returned none.
                    if (purchases.isEmpty()) {
                        Object billingService = PurchaseLogger.billingService;
                        // A class already recorded as crashing is skipped, leaving list null,
                        // which is then passed to logPurchases.
                        if (!CrashReporter.crashingClasses.contains(PurchaseEventManager.class)) {
                            try {
                                ArrayList emptyList = new ArrayList<>();
                                if (billingService != null) {
                                    PurchaseEventManager manager = PurchaseEventManager.INSTANCE;
                                    Class serviceClass = manager.findClass(context,
                                            StringDecoder.decode("m.android.vending.billing.IInAppBillingServiceco"));
                                    // If the billing class or its history method cannot be found,
                                    // an empty list is logged instead of querying.
                                    if (serviceClass != null
                                            && manager.findMethod(serviceClass, StringDecoder.decode("tPurchaseHistoryge")) != null) {
                                        list = manager.toPurchaseList(
                                                manager.queryPurchases(context, billingService, StringDecoder.decode("appin")));
                                    } else {
                                        list = emptyList;
                                    }
                                } else {
                                    list = emptyList;
                                }
                            } catch (Throwable e) {
                                CrashReporter.report(PurchaseEventManager.class, e);
                            }
                        }
                        purchases = list;
                    }
                    PurchaseLogger.logPurchases(PurchaseLogger.INSTANCE, context, purchases, false);
                    return;
                }
        }
    }
}
