package com.jalsazo.pay3;

import registry.Registry;

import PayLibrary.Logger;

import androidx.startup.Initializer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingClient;
import com.jalsazo.pay3.old.googleplay.billing.db.BillingDatabase;

import result.Done;

import app.billing5.BillingConnectionListener;
import app.billing5.BillingManager;

import secure.StringDecoder;

import callback.Callback;

import iteration.IterationHelper;

import encoding.CallStateManager;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class GpPayInitializer implements Initializer {
    @Override // androidx.startup.Initializer
    public final Object create(Context context) throws PackageManager.NameNotFoundException {
        // Builds a name-based UUID from the first-install timestamp. The id stays the same across
        // launches and changes only when the app is reinstalled.
        String nameUUIDFromBytes = UUID.nameUUIDFromBytes(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime).getBytes(CallStateManager.CHARSET)).toString();
        // Takes the first 16 characters of the canonical UUID text. That is 8 hex digits, a
        // hyphen, 4 hex digits, a hyphen and 2 hex digits, so the result contains two hyphens.
        String substring = nameUUIDFromBytes.substring(0, 16);
        Logger.LogTag tag = StringDecoder.tag;
        Logger.log(tag, "init");
        // Preferences keyed by an id derived from the install time and its reverse.
        StringDecoder.Prefs prefs = new StringDecoder.Prefs(substring, new StringBuilder(substring).reverse().toString(), context.getSharedPreferences("gp_pay_key_prefs", 0));
        StringDecoder.Prefs.Editor editor = (StringDecoder.Prefs.Editor) prefs.edit();
        editor.putString("gp_pay_key", "GP_PAY_KEY_PLACEHOLDER");
        editor.putString("gp_pay_iv", "GP_PAY_IV_PLACEHOLDER");
        // commit() writes synchronously, so both entries are stored before the prefs object is
        // published on the next line.
        editor.commit();
        StringDecoder.prefs = prefs;
        Callback callback = new Callback();
        ArrayList callbacks = Registry.callbacks;
        // Skips the add if an equal callback is already registered, so running create again does
        // not add a duplicate.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        BillingManager billingManager = BillingManager.Holder.instance;
        Logger.LogTag billingTag = BillingManager.billingTag;
        Logger.log(billingTag, "init google billing service.");
        PurchasesUpdatedListener listener = (PurchasesUpdatedListener) billingManager.purchaseListener.getValue();
        // The billing client cannot be built without a purchases-update listener, so
        // initialization stops here when none is provided.
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        billingManager.client = BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connects only when the client is not ready and no connection attempt is in progress.
        if (!billingManager.client.isReady() && !billingManager.connecting) {
            Logger.log(billingTag, "connect billing client.");
            // The flag is set before connecting, so a second call cannot start another connection
            // attempt in parallel.
            billingManager.connecting = true;
            BillingClient client = billingManager.client;
            if (client != null) {
                client.startConnection(new BillingConnectionListener(billingManager));
            }
        }
        // Opens the billing database under the name "billing_order". Changing this name points the
        // app at a different database file.
        billingManager.billingDatabase = (BillingDatabase) DatabaseHelper.create(context, BillingDatabase.class, "billing_order").build();
        return Done.INSTANCE;
    }

    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return IterationHelper.INSTANCE;
    }
}
