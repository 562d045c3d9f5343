/*
 * Process-wide in-memory store for payment options fetched from the server. Bank channels and
 * their detail lists are kept per key in two maps, and wallets in one list that each call
 * replaces. Every write stores fresh copies made with the copy constructors, and it holds the lock
 * of the collection it changes while writing.
 */
package com.base.paysdk.pay.util;

import android.text.TextUtils;

import com.base.paysdk.pay.model.ChannelOption;
import com.base.paysdk.pay.model.PayChannelOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PayCache {

    public static final ArrayList<PayChannelOption> walletList = new ArrayList<>();
    public static final ArrayList<ChannelOption> channelList = new ArrayList<>();
    public static final HashMap<String, List<ChannelOption>> channelMap = new HashMap<>();
    public static final HashMap<String, List<ChannelOption>> detailMap = new HashMap<>();


    /**
     * A null or empty key is ignored. An existing entry for the same key is replaced, not merged.
     * options is iterated directly, so it must be non-null.
     */
    public static void cacheChannels(String key, List<ChannelOption> options) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (channelMap) {
            List<ChannelOption> history = new ArrayList<>();
                for (ChannelOption it : options) {
                    history.add(new ChannelOption(it));
                }
                channelMap.put(key, history);
        }
    }

    /**
     * Clears before refilling, so after a call the list holds exactly the given wallets. No key is
     * involved, so the last caller wins.
     */
    public static void cacheWallets(List<PayChannelOption> options) {
        synchronized (PayCache.walletList) {
            PayCache.walletList.clear();
            for (PayChannelOption it : options) {
                PayCache.walletList.add(new PayChannelOption(it));
            }
        }
    }

    /**
     * Same rules as cacheChannels, but writes detailMap under its own lock, so both maps can be
     * updated for one key independently.
     */
    public static void cacheDetails(String key, List<ChannelOption> options) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (detailMap) {
            List<ChannelOption> history = new ArrayList<>();
                for (ChannelOption it : options) {
                    history.add(new ChannelOption(it));
                }
                detailMap.put(key, history);
        }
    }

}
