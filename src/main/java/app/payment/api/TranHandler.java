/*
 * Contract for a payment handler. It reports its name, title, permissions, availability and busy
 * state, matches a TranOption and order id, and takes a pay-done listener. It also builds an
 * OdrImpl for an activity.
 */
package app.payment.api;

import android.app.Activity;
import android.content.ContextWrapper;

import com.renvero.yapsdk.yap.model.TranOption;

import app.payment.order.OrderCallback;

import app.nativecache.OnPayDoneListener;

import app.payment.order2.OdrImpl;

public interface TranHandler {

    void setCallback(OnPayDoneListener listener);

    String getName();

    String[] getPermissions(ContextWrapper context);

    String getTitle();

    boolean isAvailable();

    boolean isBusy();

    boolean matches(TranOption option, String odrId);

    boolean supportsOption(TranOption option);

    void release();

    OdrImpl createOdr(Activity activity, OrderCallback listener);
}
