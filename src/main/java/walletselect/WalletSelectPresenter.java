package walletselect;

import androidx.activity.ComponentActivity;

import com.renvero.yapsdk.yap.model.Walts;

import java.util.ArrayList;

import app.apps.AppPresenter;
import app.base5.BaseActivity;
import app.base5.BaseListActivity;
import app.device6.AppLogger;
import app.ui.adapter.HeaderListAdapter;
import app.ui.adapter.WaltsAdapter;

/**
 * Holds the wallet list screen's order id and wallets (copied from the cache or requested for the
 * order) and shows them in the screen's list.
 */
public final class WalletSelectPresenter extends AppPresenter {

    public final AppLogger.LogTag tag;
    public ComponentActivity activityRef;
    public WalletSelectView view;
    public String orderId;
    public ArrayList<Walts> wallets;
    public ArrayList<Walts> itemList;

    public WalletSelectPresenter(ComponentActivity activity, WalletSelectView view) {
        this.tag = new AppLogger.LogTag("WalletSelectPresenter");
        this.activityRef = activity;
        this.view = view;
    }

    @Override
    public final void onAction() {
        super.onAction();
        // A destroyed screen is no longer shown to or started from.
        activityRef = null;
        view = null;
    }

    @Override
    public final void onResult(int value) {
    }

    @Override
    public final void onProgress(int value) {
    }

    /**
     * Puts the enabled wallets in the item list and gives the screen a new adapter over them.
     */
    public final void showWallets() {
        ArrayList<Walts> items = itemList != null ? itemList : new ArrayList<>();
        itemList = items;
        items.clear();
        if (wallets != null) {
            for (Walts walts : wallets) {
                if (walts.isEnable()) {
                    items.add(walts);
                }
            }
        }
        AppLogger.info(tag, "showWallets size=" + items.size());
        if (view != null) {
            BaseListActivity listActivity = (BaseListActivity) view;
            HeaderListAdapter adapter = new WaltsAdapter(items);
            adapter.listener = listActivity;
            listActivity.recyclerView.setAdapter(adapter);
            ((BaseActivity) view).hideLoading();
        }
    }
}
