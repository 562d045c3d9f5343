/*
 * Runs at app startup through androidx.startup. It sets up encrypted preferences keyed from the
 * install time and publishes them as SecurePrefs.instance. It then registers a PaymentRegistry in
 * SdkManager.adapters and builds and connects the shared BillingManager client. Last, it attaches
 * the Room database. dependencies is empty, so no other initializer has to run first.
 */
package com.jalsazo.pay3;

import PayLibrary.Logger;

import androidx.startup.Initializer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingClient;
import com.jalsazo.pay3.old.googleplay.billing.db.BillingDatabase;

import app.billing2.PaymentRegistry;

import app.billing5.BillingConnectionListener;
import app.billing5.BillingManager;

import app.payment.SdkManager;

import app.storage3.EncryptedEditor;
import app.storage3.SecurePrefs;

import androidx.room.Room;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import pay.control.PageItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class GpPayInitializer implements Initializer {
    @Override // androidx.startup.Initializer
    public final Object create(Context context) {
        long firstInstallTime;
        try {
            // Reads this app's own package info; the checked NameNotFoundException is rethrown
            // unchecked because create declares no exceptions.
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Name-based UUID built from the install time's decimal digits, so it is the same on every
        // launch of one install; for example, time 123 hashes the bytes of "123".
        String nameUUIDFromBytes = UUID.nameUUIDFromBytes(String.valueOf(firstInstallTime).getBytes(StandardCharsets.UTF_8)).toString();
        // Keeps the first 16 of the 36 characters: 8 hex digits, a hyphen, 4 hex digits, a hyphen
        // and 2 hex digits.
        String substring = nameUUIDFromBytes.substring(0, 16);
        String tag = SecurePrefs.logger.tagName;
        Logger.i(tag, "init");
        // Preferences keyed by an id derived from the install time and its reverse.
        SecurePrefs.EncryptedPreferences prefs = new SecurePrefs.EncryptedPreferences(substring, new StringBuilder(substring).reverse().toString(), context.getSharedPreferences("gp_pay_key_prefs", 0));
        EncryptedEditor editor = (EncryptedEditor) prefs.edit();
        editor.putString("gp_pay_key", "GP_PAY_KEY_PLACEHOLDER");
        editor.putString("gp_pay_iv", "GP_PAY_IV_PLACEHOLDER");
        editor.commit();
        // The two entries are committed before the preferences are published as the shared
        // instance.
        SecurePrefs.instance = prefs;
        PaymentRegistry callback = new PaymentRegistry();
        ArrayList<PageItem> callbacks = SdkManager.adapters;
        // Adds the registry only if no equal element is already present, so a repeated init adds
        // no duplicate by equals.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        BillingManager billingManager = BillingManager.Holder.instance;
        Logger.LogTag billingTag = BillingManager.LOG_TAG;
        Logger.log(billingTag, "init google billing service.");
        // A null listener stops init with an exception before any client is built.
        PurchasesUpdatedListener listener = (PurchasesUpdatedListener) billingManager.lazyHelper.getValue();
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        billingManager.billingClient = BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connects only when the client is not ready and no connection is in progress.
        // isConnecting is set before startConnection, so a repeated call skips this step.
        if (!billingManager.billingClient.isReady() && !billingManager.isConnecting) {
            Logger.log(billingTag, "connect billing client.");
            billingManager.isConnecting = true;
            BillingClient client = billingManager.billingClient;
            if (client != null) {
                client.startConnection(new BillingConnectionListener(billingManager));
            }
        }
        // Room builds lazily, so no database file opens here until the database is first used.
        billingManager.billingDatabase = Room.databaseBuilder(context, BillingDatabase.class, "billing_order").build();
        return Unit.INSTANCE;
    }

    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
