/*
 * Sets up billing from a context. It derives an id from the install time, opens encrypted
 * preferences with it, and stores two values there. It then publishes the preferences through
 * SecurePrefs, registers a payment page in the shared adapter list, and builds and connects the
 * billing manager's Google Play client. The manager's purchase listener must already exist, or
 * setup stops before any client is built.
 */
package app.billing2;

import app.callbacks2.ContextInitializer;

import app.billing5.BillingConnectionListener;
import app.billing5.BillingManager;

import java.nio.charset.StandardCharsets;

import app.payment.SdkManager;

import app.share.ShareUtils;

import app.storage3.SecurePrefs;
import app.storage3.EncryptedEditor;

import app.text.StringDecoder;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingClient;
import com.jalsazo.pay3.old.googleplay.billing.db.BillingDatabase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.UUID;

import pay.control.PageItem;
import PayLibrary.Logger;

public final class BillingInitializer implements ContextInitializer {
    @Override
    public final void initialize(Context context) throws PackageManager.NameNotFoundException {
        // The id is a name-based UUID of the first install time's decimal text, so it is the same
        // on every launch until the app is installed afresh; an unknown package name throws
        // NameNotFoundException to the caller.
        UUID uuid = UUID.nameUUIDFromBytes(
                String.valueOf(
                        context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0)
                                .firstInstallTime
                ).getBytes(StandardCharsets.UTF_8)
        );
        // Keeps the first 16 characters of the UUID text: 8 hex digits, a hyphen, 4 hex digits, a
        // hyphen and 2 more.
        String id = uuid.toString().substring(0, 16);
        Logger.i(SecurePrefs.logger.tagName, "init: id=".concat(id));

        // The id and its reverse go to the encrypted store, which wraps a private preferences
        // file.
        SecurePrefs.EncryptedPreferences prefs = new SecurePrefs.EncryptedPreferences(
                id,
                new StringBuilder(id).reverse().toString(),
                context.getSharedPreferences(StringDecoder.decode("_pay_key_prefsgp"), Context.MODE_PRIVATE)
        );

        SharedPreferences.Editor editor = prefs.edit();
        // The cast throws unless the store's editor is an EncryptedEditor.
        EncryptedEditor prefsEditor = (EncryptedEditor) editor;
        prefsEditor.putString(StringDecoder.decode("_pay_keygp"), StringDecoder.decode("g57r5a40td6ed62n5emy6ba8uf4z9x5d"));
        prefsEditor.putString(StringDecoder.decode("_pay_ivgp"), StringDecoder.decode("7316863645458585"));
        prefsEditor.commit();
        // Publishes the store through a static field, replacing any earlier one.
        SecurePrefs.instance = prefs;
        PaymentRegistry adapter = new PaymentRegistry();
        ArrayList<PageItem> list = SdkManager.adapters;

        // Adds the registry only when no equal item is already in the list.
        if (!list.contains(adapter)) { list.add(adapter); }

        Logger.LogTag LOG_TAG2 = BillingManager.LOG_TAG;
        BillingManager manager = BillingManager.Holder.instance;
        Logger.log(LOG_TAG2, "in".concat("it google billing service."));

        // A null listener ends setup with IllegalArgumentException, before a client is built.
        PurchasesUpdatedListener listener = (PurchasesUpdatedListener) manager.lazyHelper.getValue();
        pay.logging.Logger logWrapper = new pay.logging.Logger();
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        // Each call builds a new client and replaces the manager's previous one; pending purchases
        // are enabled for one-time products.
        manager.billingClient = BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        // isConnecting is set before connecting, so a later call made while the connection is
        // still under way starts no second one.
        if (!manager.billingClient.isReady() && !manager.isConnecting) {
            Logger.log(LOG_TAG2, "co".concat("nnect billing client."));
            manager.isConnecting = true;

            BillingClient client = manager.billingClient;
            if (client != null) {
                client.startConnection(new BillingConnectionListener(manager));
            }
        }
        // Stores the Room database of billing orders on the manager, replacing any earlier handle.
        manager.billingDatabase = androidx.room.Room.databaseBuilder(context, BillingDatabase.class, "bi".concat("lling_order")).build();
    }
}
