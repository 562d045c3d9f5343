/*
 * Handles the reply to a net-banking method lookup that checks a saved history channel. A
 * non-empty reply first caches the full and popular bank lists under cacheKey. It then scans the
 * enabled options for one whose code equals the saved channel's code. A match reports success with
 * that channel; no match clears history and reports load failure. An empty reply or a network
 * failure also reports failure, but leaves both history and cache untouched.
 */
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.base.paysdk.pay.model.ChannelOption;
import com.base.paysdk.pay.model.PayChannelItem;

import java.util.List;

import app.pay.history.HistoryLoadCallback;
import app.pay.model.PayMethodListResponse;
import app.network.ResponseCallback;
import PayLibrary.Logger;

public final class NetBankingPayCallback implements ResponseCallback<PayMethodListResponse> {

    public final PaymentHistoryUtil.HistoryCallback callback;
    public final String cacheKey;
    public final PayChannelItem channel;
    public final Context context;

    public NetBankingPayCallback(Application context, PayChannelItem channel, HistoryLoadCallback callback, String cacheKey) {
        this.cacheKey = cacheKey;
        this.channel = channel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(PayMethodListResponse payMethodListResponse) {
        Logger.debug(PaymentHistoryUtil.historyHelper, "ch".concat("eckNetBanking onResponseSuccess"));
        PaymentHistoryUtil.HistoryCallback callback = this.callback;
        // A null response, a null list and a zero-size list all count as empty, and the method
        // returns before any caching.
        if (payMethodListResponse == null || payMethodListResponse.getAllList() == null || payMethodListResponse.getAllList().size() == 0) {
            // 返回数据为空
            if (callback != null) {
                ((HistoryLoadCallback) callback).onLoadFailed();
            }
            return;
        }
        // Caching runs before the scan, so the lists are stored even when the saved bank is later
        // not found. An empty cacheKey turns both cache calls into no-ops.
        List<ChannelOption> res = payMethodListResponse.getAllList();
        // 缓存主枚银行列表和所有银行列表
        PayCache.cacheChannels(cacheKey, res);
        PayCache.cacheDetails(cacheKey, payMethodListResponse.getPopularList());

        for (ChannelOption option : payMethodListResponse.getAllList()) {
            if (!option.isEnabled()) { // 可用
                continue;
            }
            // Disabled entries are skipped above, so a saved bank that exists but is disabled ends
            // in the not-found path. The first enabled match returns at once.
            if (TextUtils.equals(channel.code, option.getCode())) {
                if (callback != null) {
                    ((HistoryLoadCallback) callback).onSuccess(channel);
                }
                return;
            }
        }
        // 没找到
        PaymentHistoryUtil.clearHistory(context);

        // This is reached only when the loop found no enabled match, after history has been
        // cleared.
        if (callback != null) {
            ((HistoryLoadCallback) callback).onLoadFailed();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The log text is joined from two substrings of one literal. Failure only logs and reports
        // load failure; history is kept.
        String message = "eckNetBanking onResponseFailurech".substring(0, 31);
        Logger.debug(PaymentHistoryUtil.historyHelper, "eckNetBanking onResponseFailurech".substring(31, 33).concat(message));
        PaymentHistoryUtil.HistoryCallback callback = this.callback;
        if (callback != null) {
            ((HistoryLoadCallback) callback).onLoadFailed();
        }
    }
}
