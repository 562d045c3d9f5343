/*
 * Filters a sorted list of payment channel items into the entries the payment history screen
 * lists, puts copies of them into the host fragment's adapter, and may then start a wallet payment
 * or replay the payment option saved from the last payment. refreshPayOptions reads the public
 * options and order fields, which this class never assigns, and fills wallet and default markers
 * that the same call reads later. The replay compares values saved in PrefStore with the order and
 * the cached channel config. It then launches a payment, sends a wallets or banking list request,
 * or reports HistoryLoadCallback.onLoadFailed. After onDestroy clears the activity and holder, a
 * refresh still filters but no longer touches the UI.
 */
package app.pay.history;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import pay.checkout.PayChannelHelper;
import com.base.paysdk.pay.model.OptionCodeKey;
import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.DismissCallback;
import com.base.paysdk.pay.util.NetBankingPayCallback;
import com.base.paysdk.pay.util.PayLauncher;
import com.base.paysdk.pay.util.PaymentHistoryUtil;
import com.base.paysdk.pay.util.WalletPayCallback;
import app.device6.DeviceInfo2;
import PayLibrary.Logger;
import prefs.PrefStore;
import pay.control.PayController;
import app.fragment.DestroyListener;
import app.network.ApiRequest;
import app.network.RequestConfig;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import app.payment.ui2.PaymentItemAdapter;
import pay.request.BankingListRequest;
import pay.request.WalletsListRequest;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.player.util.VideoUtils;
import text.StringDecoder;
import app.pay.ui.BasePayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * Presenter for the payment screen.
 * Filters the configured payment channel options, fills the holder's list
 * and re-requests the payment option remembered from the last payment.
 */
public final class PayOptionPresenter implements DestroyListener {

    // The tag text is stored rotated and put back together here.
    public static final Logger.LogTag logTag = new Logger.LogTag("yNativeMainPa".substring(13 - 2 % 13, 13).concat("yNativeMainPa".substring(0, 13 - 2 % 13)));

    /**
     * Host whose list and loading state are updated, and every use casts it to PayHistoryFragment.
     * It is null after onDestroy, and a null holder skips the adapter update, both launches and
     * the history replay.
     */
    public PresenterHost viewHolder;
    /**
     * Passed to VideoUtils.triggerCallback for enabled type 3 items. onDestroy clears it, so a
     * later refresh passes null there.
     */
    public BasePayActivity activity;
    /**
     * Application context taken in the constructor. Unlike the activity it survives onDestroy, and
     * it must be non-null before the 1009 wallet launch.
     */
    public final Context appContext;
    /**
     * Items chosen for display by the filter loop. It is cleared only when options is non-empty,
     * so a refresh with null or empty options shows the earlier selection again.
     */
    public final ArrayList<PayChannelItem> filteredOptions = new ArrayList<>();
    /**
     * When null, wallet and simple-pay resets are skipped, type 7 items are dropped, type 3 items
     * trigger with a null pay type, and both the wallet launch and the history replay are skipped.
     */
    public PayOrder order;
    /**
     * Input list. refreshPayOptions sorts it in place by the items' own ordering, so any other
     * holder of this list sees it reordered.
     */
    public List<PayChannelItem> options;
    /**
     * Priority of the last enabled type 5 item with code 1009, or -1 if none was seen.
     * refreshPayOptions does not reset it, so a value from an earlier refresh still counts.
     */
    public int walletIndex = -1;
    /**
     * Set together with walletIndex. It allows the direct 1009 launch and lets the wallet replay
     * launch without a list request.
     */
    public boolean walletEnabled = false;
    /**
     * Priority of the last enabled type 0 item, or -1. Like walletIndex, refreshPayOptions does
     * not reset it.
     */
    public int defaultIndex = -1;
    /**
     * True once an enabled type 0 item has been seen; the whole history replay depends on it.
     */
    public boolean defaultSelected = false;

    /**
     * The view must be non-null because its application context is read here. The holder may be
     * null, which turns off all UI work in refreshPayOptions.
     */
    public PayOptionPresenter(BasePayActivity view, PresenterHost viewHolder) {
        this.activity = view;
        this.viewHolder = viewHolder;
        this.appContext = view.getApplicationContext();
    }

    /**
     * Works in three stages: it handles each enabled item in options, then fills the adapter and
     * may launch a wallet or replay history, then shows the order list and hides loading. Items
     * whose enable is not 1 are ignored. Types not matched below, such as 2, are dropped without
     * any effect.
     */
    public final void refreshPayOptions() {
        if (this.options != null && this.options.size() != 0) {
            this.filteredOptions.clear();
            // Sorting first decides which item wins when several share a type, because the markers
            // keep the last one in sorted order.
            Collections.sort(this.options);
            for (PayChannelItem payChannelItem : this.options) {
                if (payChannelItem.enable == 1) {
                    if (payChannelItem.type == 0) {
                        this.defaultIndex = payChannelItem.priority;
                        // The enable check above makes this true, so any enabled type 0 item turns
                        // on the history replay.
                        this.defaultSelected = payChannelItem.enable == 1;
                    } else if (payChannelItem.type == 3) {
                        // Type 3 items are never listed. They only pass the order's UPI pay type
                        // to the callback, or null when there is no order.
                        String bankingPayType = null;
                        if (this.order != null) {
                            PaymentOption upi = PaymentOption.UPI;
                            bankingPayType = this.order.getPayTypeFor(upi, null);
                        }
                        VideoUtils.triggerCallback(this.activity, bankingPayType);
                    } else if (payChannelItem.type == 5 && ("10" + "09").equals(payChannelItem.code)) {
                        this.walletIndex = payChannelItem.priority;
                        this.walletEnabled = payChannelItem.enable == 1;
                    } else if (payChannelItem.type == 5 && ("10" + "06").equals(payChannelItem.code)) {
                        if (this.order == null) {
                            continue;
                        }
                        PaymentOption wallets = PaymentOption.WALLETS;
                        PayChannelHelper.resetChannels(this.order.getPayTypeFor(wallets, payChannelItem.code), wallets, payChannelItem.code);
                    } else if (payChannelItem.type == 5) {
                        if (this.order == null) {
                            continue;
                        }
                        PaymentOption wallets = PaymentOption.WALLETS;
                        PayChannelHelper.resetChannels(this.order.getPayTypeFor(wallets, payChannelItem.code), wallets, payChannelItem.code);
                    } else if (payChannelItem.type == 7) {
                        // Net banking items are listed only when the order has a non-empty
                        // external pay type for this code. Without an order they are dropped.
                        if (this.order != null) {
                            int defaultFlag = PayChannelHelper.DEFAULT_FLAG;
                            OptionCodeKey key = new OptionCodeKey(PaymentOption.NET_BANKING, payChannelItem.code);
                            if (!TextUtils.isEmpty(this.order.getExtPayType(key))) {
                                this.filteredOptions.add(payChannelItem);
                            }
                        }
                    } else if (payChannelItem.type == 1 || payChannelItem.type == 9 || payChannelItem.type == 4 || payChannelItem.type == 6 || payChannelItem.type == 8) {
                        this.filteredOptions.add(payChannelItem);
                    } else if (payChannelItem.type == 10) {
                        if (this.order == null) {
                            continue;
                        }
                        PaymentOption simplePay = PaymentOption.SimplePay;
                        PayChannelHelper.resetChannels(this.order.getPayTypeFor(simplePay, payChannelItem.code), simplePay, payChannelItem.code);
                    }
                }
            }
        }
        // Enabled items are copied field by field into new PayChannelItem objects, so the adapter
        // holds objects separate from those in options.
        if (this.viewHolder != null) {
            ArrayList<PayChannelItem> copyList = new ArrayList<>();
            for (PayChannelItem item : this.filteredOptions) {
                if (item.enable == 1) {
                    PayChannelItem copy = new PayChannelItem(0);
                    copy.type = item.type;
                    copy.name = item.name;
                    copy.icon = item.icon;
                    copy.code = item.code;
                    copy.drawable = item.drawable;
                    copy.priority = item.priority;
                    copy.enable = item.enable;
                    copy.sdkPayType = item.sdkPayType;
                    copy.pMidGroup = item.pMidGroup;
                    copyList.add(copy);
                }
            }
            // The cast assumes every PresenterHost given to this presenter is a
            // PayHistoryFragment; any other host throws ClassCastException here.
            PaymentItemAdapter adapter = ((PayHistoryFragment) this.viewHolder).adapter;
            // Without an adapter the copies are discarded and the list on screen stays as it was.
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(copyList);
                adapter.notifyDataSetChanged();
            }
            // Launches the 1009 wallet directly, using the order's pay type for that code.
            // GooglePayNotReadyCallback only logs a warning when it completes.
            if (this.appContext != null && this.walletIndex != -1 && this.order != null && this.walletEnabled) {
                PaymentOption wallets = PaymentOption.WALLETS;
                PayLauncher.startPay(this.appContext, this.order.getPayTypeFor(wallets, "10" + "09"), wallets, "10" + "09", new GooglePayNotReadyCallback());
            }
            // Replays the last payment option. Example: the saved option is WALLETS, but the saved
            // pay type differs from the one the order now returns for the saved code. The check
            // below then fails and onLoadFailed is called without any request.
            if (this.defaultSelected && this.order != null) {
                boolean hasWallet = this.walletEnabled;
                HistoryLoadCallback callback = new HistoryLoadCallback(this);
                Logger.LogTag ht = PaymentHistoryUtil.historyHelper;
                Application app = SdkManager.getApplication();
                // With nothing saved, the default name gives PaymentOption.NULL. That reaches the
                // final else and fails.
                PaymentOption historyOption = PaymentOption.get(PrefStore.getString(app, "hi" + "storyPaymentOption", PaymentOption.NULL.getName()));
                String historyPayType = PrefStore.getString(app, "hi" + "storyPayType", null);
                PayConfigResponse config = null;
                // If the config fails to load, config stays null, and the wallet branch then finds
                // no match and fails.
                try {
                    config = PayChannelHelper.loadCachedConfig(this.order.getMid(), this.order.getCountry(), this.order.getChannelId());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                PaymentOption wallets = PaymentOption.WALLETS;
                if (historyOption == wallets || historyOption == PaymentOption.NET_BANKING) {
                    // The saved name, code and icon are read only for wallets and net banking, the
                    // two options that need a rebuilt channel item.
                    String historyName = PrefStore.getString(app, StringDecoder.decode("storyNamehi"), null);
                    String historyCode = PrefStore.getString(app, StringDecoder.decode("storyCodehi"), null);
                    String historyIcon = PrefStore.getString(app, StringDecoder.decode("storyIconhi"), null);
                    String expectedPayType = this.order.getPayTypeFor(historyOption, historyCode);
                    // Name, icon and the order's pay type must be non-empty, and the saved pay
                    // type must equal the order's. So a replay only uses a pay type the order
                    // still returns.
                    if (TextUtils.isEmpty(historyName) || TextUtils.isEmpty(historyIcon) || TextUtils.isEmpty(expectedPayType) || !TextUtils.equals(historyPayType, expectedPayType)) {
                        callback.onLoadFailed();
                    } else {
                        // The rebuilt item uses the same type numbers as the filter loop, 7 for
                        // net banking and 5 for wallets. It is enabled, with priority 0.
                        int type = historyOption == PaymentOption.NET_BANKING ? 7 : 5;
                        PayChannelItem historyChannel = new PayChannelItem(0);
                        historyChannel.type = type;
                        historyChannel.name = historyName;
                        historyChannel.icon = historyIcon;
                        historyChannel.code = historyCode;
                        historyChannel.drawable = null;
                        historyChannel.priority = 0;
                        historyChannel.enable = 1;
                        historyChannel.sdkPayType = null;
                        historyChannel.pMidGroup = null;
                        boolean isWallets = historyOption == PaymentOption.WALLETS;
                        if (isWallets) {
                            Logger.LogTag logTag2 = PaymentHistoryUtil.historyHelper;
                            boolean matchFound = false;
                            if (config != null && config.getConfigList() != null) {
                                // The saved code must match an enabled entry in the cached config.
                                // Only the first match is handled, because the break below ends
                                // the loop.
                                for (PayChannelItem confItem : config.getConfigList()) {
                                    if (!TextUtils.isEmpty(confItem.code) && confItem.code.equals(historyCode) && confItem.enable == 1) {
                                        matchFound = true;
                                        Logger.log(logTag2, StringDecoder.decode("eckWallets code:ch") + historyChannel.code);
                                        // When the saved code equals this decoded code and a 1009
                                        // wallet item was enabled, the payment is launched
                                        // directly with a DismissCallback instead of requesting
                                        // the wallets list.
                                        if (StringDecoder.decode("0910").equals(historyChannel.code) && hasWallet) {
                                            PayLauncher.startPay(app.getApplicationContext(), historyPayType, PaymentOption.WALLETS, StringDecoder.decode("0910"), new DismissCallback(app, callback));
                                        } else {
                                            Context appCtx = app.getApplicationContext();
                                            // The showToast flag chooses which ApiRequest key
                                            // becomes the base URL. The path is the SDK version
                                            // key either way.
                                            boolean isRussia = PaymentManager.instance.showToast;
                                            WalletPayCallback walletCallback = new WalletPayCallback(app, historyChannel, callback, historyPayType);
                                            Logger.LogTag walletsKey = WalletsListRequest.walletsKey;
                                            RequestConfig config2 = new RequestConfig<>();
                                            String sdkKey = ApiRequest.sdkVersionKey;
                                            if (isRussia) {
                                                config2.baseUrl = ApiRequest.merchantIdKey;
                                                config2.path = sdkKey;
                                            } else {
                                                config2.baseUrl = ApiRequest.channelKey;
                                                config2.path = sdkKey;
                                            }
                                            config2.clientId = this.order.getUid();
                                            config2.callback = walletCallback;
                                            // A TreeMap keeps the parameters in key order.
                                            // Required order fields are always put, and optional
                                            // ones only when non-empty.
                                            TreeMap<String, String> reqParams = new TreeMap<>();
                                            reqParams.put(StringDecoder.decode("oupgr"), StringDecoder.decode("llets_v2wa"));
                                            reqParams.put(StringDecoder.decode("order_idm_"), this.order.getOrderId());
                                            reqParams.put(StringDecoder.decode("dui"), this.order.getUid());
                                            reqParams.put(StringDecoder.decode("y_amountpa"), String.valueOf(this.order.getPayAmount()));
                                            reqParams.put(StringDecoder.decode("llback_urlca"), this.order.getCallbackUrl());
                                            reqParams.put(StringDecoder.decode("dmi"), this.order.getMid());
                                            reqParams.put(StringDecoder.decode("ecksumch"), this.order.getChecksum());
                                            if (!TextUtils.isEmpty(this.order.getReturnUrl())) {
                                                reqParams.put(StringDecoder.decode("turn_urlre"), this.order.getReturnUrl());
                                            }
                                            if (!TextUtils.isEmpty(this.order.getUnit())) {
                                                reqParams.put(StringDecoder.decode("itun"), this.order.getUnit());
                                            }
                                            if (!TextUtils.isEmpty(this.order.getPhoneNumber())) {
                                                reqParams.put(StringDecoder.decode("one_numberph"), this.order.getPhoneNumber());
                                            }
                                            if (!TextUtils.isEmpty(this.order.getChannelId())) {
                                                reqParams.put(StringDecoder.decode("annel_idch"), this.order.getChannelId());
                                                // A channel id that contains the separator is also
                                                // split. Exactly two parts fill two extra keys, and
                                                // any other count stores only the first part.
                                                if (this.order.getChannelId().contains(StringDecoder.decode(";"))) {
                                                    String[] parts = this.order.getChannelId().split(StringDecoder.decode(";"));
                                                    try {
                                                        if (parts.length == 2) {
                                                            reqParams.put(StringDecoder.decode("er_channel_idus"), parts[0]);
                                                            reqParams.put(StringDecoder.decode("p_channel_idap"), parts[1]);
                                                        } else {
                                                            reqParams.put(StringDecoder.decode("p_channel_idap"), parts[0]);
                                                        }
                                                    } catch (IndexOutOfBoundsException e3) {
                                                        e3.printStackTrace();
                                                        String msg = "ch" + "annel split IndexOutOfBounds";
                                                        Logger.error(WalletsListRequest.walletsKey, msg);
                                                    }
                                                }
                                            }
                                            if (!TextUtils.isEmpty(this.order.getOrderName())) {
                                                reqParams.put("or" + "der_name", this.order.getOrderName());
                                            }
                                            if (!TextUtils.isEmpty(this.order.getCountry())) {
                                                reqParams.put("lo" + "cation", this.order.getCountry());
                                            }
                                            if (!TextUtils.isEmpty(this.order.getUserName())) {
                                                reqParams.put("us" + "er_name", this.order.getUserName());
                                            }
                                            if (!TextUtils.isEmpty(this.order.getEmail())) {
                                                reqParams.put("em" + "ail", this.order.getEmail());
                                            }
                                            // The advertising id is added under gaid only when it
                                            // is non-empty.
                                            String userId = DeviceInfo2.advertisingId;
                                            if (!TextUtils.isEmpty(userId)) {
                                                reqParams.put("ga" + "id", userId);
                                            }
                                            config2.params = reqParams;
                                            // WalletPayCallback, set on the config above, was
                                            // built with the rebuilt item, HistoryLoadCallback and
                                            // the saved pay type.
                                            new WalletsListRequest(appCtx, config2, sdkKey).send();
                                        }
                                        break;
                                    }
                                }
                            }
                            // No config, or no enabled entry with the saved code, ends in failure.
                            if (!matchFound) {
                                callback.onLoadFailed();
                            }
                        } else if (historyOption == PaymentOption.NET_BANKING) {
                            // Net banking replay requires
                            // PaymentHistoryUtil.hasEnabledOption(config, 8) and a non-empty saved
                            // pay type. If either is missing it reports onLoadFailed.
                            if (!PaymentHistoryUtil.hasEnabledOption(config, 8)) {
                                callback.onLoadFailed();
                            } else if (TextUtils.isEmpty(historyPayType)) {
                                callback.onLoadFailed();
                            } else {
                                // A controller found for the saved pay type is released before the
                                // group is checked.
                                PayController handler = PayChannelHelper.findHandler(historyPayType);
                                if (handler != null) {
                                    handler.release();
                                }
                                // No pay group is resolved here, so this path always reports failure.
                                String payType = null;
                                if (TextUtils.isEmpty(payType)) {
                                    callback.onLoadFailed();
                                } else {
                                    Logger.log(PaymentHistoryUtil.historyHelper, StringDecoder.decode("eckNetBanking code:ch") + historyChannel.code);
                                    Context appCtx = app.getApplicationContext();
                                    boolean isRussia = PaymentManager.instance.showToast;
                                    NetBankingPayCallback netCallback = new NetBankingPayCallback(app, historyChannel, callback, historyPayType);
                                    Logger.LogTag bankingKey = BankingListRequest.bankingKey;
                                    // Built like the wallets request, except that the group key
                                    // carries payType and the banking request uses
                                    // NetBankingPayCallback.
                                    RequestConfig config3 = new RequestConfig<>();
                                    String sdkKey = ApiRequest.sdkVersionKey;
                                    if (isRussia) {
                                        config3.baseUrl = ApiRequest.merchantIdKey;
                                        config3.path = sdkKey;
                                    } else {
                                        config3.baseUrl = ApiRequest.channelKey;
                                        config3.path = sdkKey;
                                    }
                                    config3.clientId = this.order.getUid();
                                    config3.callback = netCallback;
                                    TreeMap<String, String> reqParams = new TreeMap<>();
                                    reqParams.put(StringDecoder.decode("oupgr"), payType);
                                    reqParams.put(StringDecoder.decode("order_idm_"), this.order.getOrderId());
                                    reqParams.put(StringDecoder.decode("dui"), this.order.getUid());
                                    reqParams.put(StringDecoder.decode("y_amountpa"), String.valueOf(this.order.getPayAmount()));
                                    reqParams.put(StringDecoder.decode("llback_urlca"), this.order.getCallbackUrl());
                                    reqParams.put(StringDecoder.decode("dmi"), this.order.getMid());
                                    reqParams.put(StringDecoder.decode("ecksumch"), this.order.getChecksum());
                                    if (!TextUtils.isEmpty(this.order.getReturnUrl())) {
                                        reqParams.put(StringDecoder.decode("turn_urlre"), this.order.getReturnUrl());
                                    }
                                    if (!TextUtils.isEmpty(this.order.getUnit())) {
                                        reqParams.put(StringDecoder.decode("itun"), this.order.getUnit());
                                    }
                                    if (!TextUtils.isEmpty(this.order.getPhoneNumber())) {
                                        reqParams.put(StringDecoder.decode("one_numberph"), this.order.getPhoneNumber());
                                    }
                                    if (!TextUtils.isEmpty(this.order.getChannelId())) {
                                        reqParams.put(StringDecoder.decode("annel_idch"), this.order.getChannelId());
                                        if (this.order.getChannelId().contains(StringDecoder.decode(";"))) {
                                            String[] parts = this.order.getChannelId().split(StringDecoder.decode(";"));
                                            try {
                                                if (parts.length == 2) {
                                                    reqParams.put(StringDecoder.decode("er_channel_idus"), parts[0]);
                                                    reqParams.put(StringDecoder.decode("p_channel_idap"), parts[1]);
                                                } else {
                                                    reqParams.put(StringDecoder.decode("p_channel_idap"), parts[0]);
                                                }
                                            } catch (IndexOutOfBoundsException e4) {
                                                e4.printStackTrace();
                                                String msg = "ch" + "annel split IndexOutOfBounds";
                                                Logger.error(BankingListRequest.bankingKey, msg);
                                            }
                                        }
                                    }
                                    if (!TextUtils.isEmpty(this.order.getOrderName())) {
                                        reqParams.put("or" + "der_name", this.order.getOrderName());
                                    }
                                    if (!TextUtils.isEmpty(this.order.getCountry())) {
                                        reqParams.put("lo" + "cation", this.order.getCountry());
                                    }
                                    if (!TextUtils.isEmpty(this.order.getUserName())) {
                                        reqParams.put("us" + "er_name", this.order.getUserName());
                                    }
                                    if (!TextUtils.isEmpty(this.order.getEmail())) {
                                        reqParams.put("em" + "ail", this.order.getEmail());
                                    }
                                    String userId = DeviceInfo2.advertisingId;
                                    if (!TextUtils.isEmpty(userId)) {
                                        reqParams.put("ga" + "id", userId);
                                    }
                                    config3.params = reqParams;
                                    new BankingListRequest(appCtx, config3, payType).send();
                                }
                            }
                        } else {
                            callback.onLoadFailed();
                        }
                    }
                } else {
                    PaymentOption upi = PaymentOption.UPI;
                    if (historyOption == upi) {
                        // UPI replay requires hasEnabledOption(config, 4), a saved client, and a
                        // saved pay type equal to the order's UPI pay type.
                        if (!PaymentHistoryUtil.hasEnabledOption(config, 4)) {
                            callback.onLoadFailed();
                        } else {
                            String historyClient = PrefStore.getString(app, "hi" + "storyClient", null);
                            String expectedPayType = this.order.getPayTypeFor(upi, null);
                            if (TextUtils.isEmpty(historyClient) || TextUtils.isEmpty(expectedPayType) || !TextUtils.equals(expectedPayType, historyPayType)) {
                                callback.onLoadFailed();
                            } else {
                                try {
                                    // The call below declares no checked exception; this branch never runs.
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    // The saved pay type goes to triggerCallback. onLoadFailed
                                    // below still runs afterwards, so HistoryLoadCallback reports
                                    // failure on this path too.
                                    VideoUtils.triggerCallback(app, historyPayType);
                                } catch (PackageManager.NameNotFoundException e5) {
                                    e5.printStackTrace();
                                }
                                callback.onLoadFailed();
                            }
                        }
                    } else {
                        // Any other saved option, including the NULL default, cannot be replayed.
                        callback.onLoadFailed();
                    }
                }
            }
        }
        // Runs after filtering and replay whenever a holder exists. It hides the same host loading
        // indicator that ViewDismissTask shows.
        if (this.viewHolder != null) {
            if (((PayHistoryFragment) this.viewHolder).orderList != null) {
                ((PayHistoryFragment) this.viewHolder).orderList.setVisibility(View.VISIBLE);
            }
            if (((PayHistoryFragment) this.viewHolder).host != null) {
                ((PayHistoryFragment) this.viewHolder).host.hideLoading();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Only these two are cleared. appContext and order stay set, so a later refresh still
        // filters and calls the channel helpers.
        this.activity = null;
        this.viewHolder = null;
    }
}
