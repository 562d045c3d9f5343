/*
 * Handles the reply to a wallet-method lookup made while checking a saved history channel. A
 * non-empty reply replaces the global wallet cache. For each enabled option whose code equals the
 * saved channel's code, it resets the channels under cacheKey to that wallet. After the scan it
 * clears history and reports load failure, whether or not a match was found. An empty reply or a
 * network failure reports failure without touching cache or history.
 */
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PayChannelOption;
import com.base.paysdk.pay.model.PaymentOption;

import java.util.List;

import pay.checkout.PayChannelHelper;
import app.pay.history.HistoryLoadCallback;
import app.pay.model.PayMethodsResponse;
import app.network.ResponseCallback;
import PayLibrary.Logger;

public final class WalletPayCallback implements ResponseCallback<PayMethodsResponse> {

    public final PaymentHistoryUtil.HistoryCallback callback;
    public final String cacheKey;
    public final PayChannelItem order;
    public final Context context;

    public WalletPayCallback(Application context, PayChannelItem order, HistoryLoadCallback callback, String cacheKey) {
        this.order = order;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(PayMethodsResponse response) {
        Logger.debug(PaymentHistoryUtil.historyHelper, "ch".concat("eckWallets onResponseSuccess"));
        // A null response, a null list and a zero-size list all count as empty, and the method
        // returns before caching.
        if (response == null
                || response.getAllList() == null
                || response.getAllList().size() == 0) {
            if (callback != null) {
                ((HistoryLoadCallback) callback).onLoadFailed();
            }
            return;
        }
        List<PayChannelOption> options = response.getAllList();
        // The wallet cache is global, not per cacheKey, so this overwrites wallets cached by any
        // earlier lookup.
        PayCache.cacheWallets(options);

        // The loop does not stop at a match, so every enabled option with the saved code triggers
        // a reset.
        for (PayChannelOption option : response.getAllList()) {
            if (option.isEnabled()
                    && TextUtils.equals(order.code, option.getCode())) {
                PayChannelHelper.resetChannels(cacheKey, PaymentOption.WALLETS, option.getCode());
            }
        }
        // Reached after every non-empty reply, so history is cleared even when a matching wallet
        // was found and reset.
        PaymentHistoryUtil.clearHistory(context);
        if (callback != null) {
            ((HistoryLoadCallback) callback).onLoadFailed();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The log text is joined from two substrings of one literal. Failure only logs and reports
        // load failure; history is kept.
        String message = "eckWallets onResponseFailurech".substring(0, 28);
        Logger.debug(PaymentHistoryUtil.historyHelper, "eckWallets onResponseFailurech".substring(28, 30).concat(message));
        if (callback != null) {
            ((HistoryLoadCallback) callback).onLoadFailed();
        }
    }
}
