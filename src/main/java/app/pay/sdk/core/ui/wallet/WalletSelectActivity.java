/*
 * Shows the wallets available for one order and starts a wallet payment option when the user picks
 * one. onCreate reads the order id from the launch intent into a WalletSelectPresenter and sets
 * the title from TranManager. It then fills the list from a copy of the shared NBCache.walts cache
 * or, when that cache is empty, from a WaltsListRequest whose WalletListCallback gets the result.
 * A header click attaches a TranTask.OptionTask for the chosen Walts to the order. Showing the
 * screen and pressing back are reported through PayDispatcher with the WALTS method.
 */
package app.pay.sdk.core.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.Walts;

import java.util.ArrayList;

import yap.request.WaltsListRequest;

import app.nativecache.PayDispatcher;
import app.nativecache.NBCache;

import app.base5.BaseActivity;
import app.base5.BaseListActivity;

import app.apps.AppPresenter;

import app.device6.AppLogger;

import app.payment.config.TranManager;

import app.payment.order2.TranTask;

import app.ui.adapter.HeaderListAdapter;

import intents.IntentExtras;

import jalsazo.camvideo.live.R;

import walletselect.WalletListCallback;
import walletselect.WalletSelectPresenter;
import walletselect.WalletSelectView;
import walletselect.WalletTaskCallback;

public class WalletSelectActivity extends BaseListActivity implements WalletSelectView, HeaderListAdapter.HeaderClickListener {

    public static final int DEFAULT_INT;
    /**
     * Declared as AppPresenter, but the methods that read its fields cast it to
     * WalletSelectPresenter, so any other presenter type here would throw ClassCastException.
     */
    public AppPresenter presenter;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creating the presenter only when it is null keeps one that was already assigned.
        if (null == presenter) {
            presenter = new WalletSelectPresenter(this, this);
        }
        Intent intent = getIntent();
        WalletSelectPresenter walletPresenter = (WalletSelectPresenter) presenter;
        if (intent != null) {
            // Without an intent, orderId keeps its prior value, which the null check below then
            // tests.
            walletPresenter.orderId = IntentExtras.getString("rIdod", 3, 5, "rIdod".substring(0, 3), intent);
        }
        // A null order id logs an error and finishes the activity, and the rest of onCreate is
        // skipped.
        if (walletPresenter.orderId == null) {
            String s = "rderId can not nullmO".substring(0, 19);
            AppLogger.error(walletPresenter.tag, "rderId can not nullmO".substring(19, 21).concat(s));
            if (walletPresenter.view != null) {
                ((WalletSelectActivity) walletPresenter.view).finish();
            }
            return;
        }
        if (walletPresenter.view != null) {
            String title = TranManager.instance.getTitle(walletPresenter.orderId);
            ((BaseListActivity) walletPresenter.view).titleView.setText(title);
        }
        // The item list is replaced with an empty one before the wallet source is chosen.
        walletPresenter.itemList = new ArrayList<>();

        if (null != presenter) {
            WalletSelectPresenter listPresenter = (WalletSelectPresenter) presenter;
            if (listPresenter.activityRef != null) {
                // 复制缓存中的钱包列表
                ArrayList cached = NBCache.walts;
                ArrayList<Walts> wallets;
                // Each cached entry is turned into a new Walts while the cache list's monitor is
                // held, so the loop cannot interleave with other code that locks the same list.
                synchronized (cached) {
                    wallets = new ArrayList<>();
                    for (Walts walts : (ArrayList<Walts>) cached) {
                        wallets.add(new Walts(walts));
                    }
                }
                listPresenter.wallets = wallets;
                // A non-empty copy is shown at once; an empty one shows the loading state and
                // fetches the list instead.
                if (wallets.size() > 0) {
                    listPresenter.showWallets();
                } else {
                    if (listPresenter.view != null) {
                        ((BaseActivity) listPresenter.view).showLoading();
                    }
                    // 缓存为空时重新请求钱包列表
                    TranManager manager = TranManager.instance;
                    TranOdr odr = manager.getOdr(listPresenter.orderId);
                    // The request gets the activity reference, the TranOdr looked up by order id
                    // and manager.ready; WalletListCallback holds the presenter to deliver the
                    // response.
                    WaltsListRequest.create(listPresenter.activityRef, odr, manager.ready, new WalletListCallback(listPresenter)).execute();
                }
            }
        }

        if (null != presenter) {
            WalletSelectPresenter reportPresenter = (WalletSelectPresenter) presenter;
            if (reportPresenter.activityRef != null) {
                // Reached only when the order id was present, so a screen that finished early is
                // never reported as shown.
                PayDispatcher.nativePayShow(reportPresenter.activityRef, reportPresenter.orderId, PayDispatcher.PayMethod2.WALTS);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // The presenter is told through onAction only after the base class has finished its
            // own teardown.
            presenter.onAction();
        }
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.wallet_list_empty;
    }

    @Override
    public final void onHeaderClick(HeaderListData headerListBaseData) {
            // Every item clicked in this list must be a Walts; any other HeaderListData type fails
            // this cast.
            Walts wallet = (Walts) headerListBaseData;
        if (null != presenter) {
            WalletSelectPresenter walletPresenter = (WalletSelectPresenter) presenter;
            String s = "it".concat("emClick:") + wallet.getName();
            AppLogger.info(walletPresenter.tag, s);
            // Without an activity reference or with an empty order id, the click is only logged
            // and no task starts.
            if (walletPresenter.activityRef != null && !TextUtils.isEmpty(walletPresenter.orderId)) {
                String name = wallet.getName();
                String code = wallet.getCode();
                String icon = wallet.getIcon();
                PayDispatcher.PayChannelConfig.ChannelKind source = PayDispatcher.PayChannelConfig.ChannelKind.ALTERNATE;
                TranOption option = TranOption.WALTS;
                // The task carries the wallet's name, code and icon with the WALTS option and the
                // ALTERNATE channel kind, and WalletTaskCallback reports back to the same
                // presenter.
                new TranTask.OptionTask(name, code, option, source, icon).attach(walletPresenter.orderId, new WalletTaskCallback(walletPresenter), walletPresenter.activityRef);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (null != presenter) {
            WalletSelectPresenter walletPresenter = (WalletSelectPresenter) presenter;
            if (walletPresenter.activityRef != null) {
                // The back event is sent after super.onBackPressed, so it is reported even though
                // the activity is already finishing.
                PayDispatcher.nativePayBack(walletPresenter.activityRef, walletPresenter.orderId, PayDispatcher.PayMethod2.WALTS);
            }
        }
    }
}
