package app.sdk.payment.ui.picker.dao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.IpuClient;
import com.renvero.yapsdk.yap.model.TranOdr;

import java.util.ArrayList;

import app.apps.AppListPresenter;
import app.apps.AppViewBridge;
import app.apps.PickerView;
import app.base5.BaseListActivity;
import app.device6.AppLogger;
import app.nativecache.PayDispatcher;
import app.payment.config.TranManager;
import app.payment.order2.TranTask;
import app.ui.adapter.HeaderListAdapter;
import intents.IntentExtras;
import jalsazo.camvideo.live.R;

/**
 * Lists the installed payment apps that can pay one order (IPU) and starts the IPU transaction
 * with the app that is tapped. The list is loaded by AppListPresenter's task 1.
 */
public class AppPickerActivity extends BaseListActivity implements PickerView, HeaderListAdapter.HeaderClickListener {

    public static final int flag;
    public AppListPresenter presenter;

    static {
        flag = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter registers itself on this activity in its constructor.
        if (null == presenter) {
            new AppListPresenter(this, this);
        }
        AppListPresenter listPresenter = presenter;
        listPresenter.apps = new ArrayList();
        Intent intent = getIntent();
        if (intent != null) {
            listPresenter.transactionId = IntentExtras.getString("rIdod", 3, 5, "rIdod".substring(0, 3), intent);
        }
        // Without an order id there is nothing to pay: the error is logged and the screen closes.
        if (TextUtils.isEmpty(listPresenter.transactionId)) {
            String s = "rderId can not nullmO".substring(0, 19);
            AppLogger.error(listPresenter.logger, "rderId can not nullmO".substring(19, 21).concat(s));
            finish();
            return;
        }
        titleView.setText(TranManager.instance.getTitle(listPresenter.transactionId));
        TranOdr odr = TranManager.instance.getOdr(listPresenter.transactionId);
        if (odr != null) {
            showMessage(odr.getTranAmt());
        }
        listPresenter.executeTask(1, true);
        PayDispatcher.nativePayShow(this, listPresenter.transactionId, PayDispatcher.PayMethod2.IPU);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onAction();
        }
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.rw0;
    }

    @Override
    public final void onHeaderClick(HeaderListData headerListData) {
        // Header rows are not clickable; a client row pays with that app's package.
        if (!(headerListData instanceof IpuClient) || null == presenter) {
            return;
        }
        IpuClient client = (IpuClient) headerListData;
        AppLogger.info(presenter.logger, "itemClick:" + client.getPackageName());
        if (presenter.context != null && !TextUtils.isEmpty(presenter.transactionId)) {
            new TranTask.IpuTask(client.getPackageName(), PayDispatcher.PayChannelConfig.ChannelKind.ORIGIN)
                    .attach(presenter.transactionId, new AppViewBridge(presenter), this);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (null != presenter && presenter.context != null) {
            PayDispatcher.nativePayBack(presenter.context, presenter.transactionId, PayDispatcher.PayMethod2.IPU);
        }
    }
}
