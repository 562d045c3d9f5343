/*
 * Fragment that lists the pay options for one order. onViewCreated builds the list and its
 * adapter. The fragment lifecycle then runs onActivityCreated, which uses titleView from that
 * step. onActivityCreated creates the presenter, looks up the order by orderId, puts the amount in
 * the title and shows the host's loading indicator. It then loads the pay config from the cache or
 * from the server. onDestroy passes the call on to the presenter.
 */
package app.pay.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pay.checkout.PayChannelHelper;
import app.fragment.DestroyAwareFragment;
import app.payment.PaymentManager;
import app.payment.ui2.PaymentItemAdapter;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import app.pay.ui.BasePayActivity;
import pay.request.OrderPayRequest;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.JsonUtils;
import com.base.paysdk.pay.util.PayHelper;

import jalsazo.camvideo.live.R;

public class PayHistoryFragment extends DestroyAwareFragment implements PaymentItemAdapter.ItemSelectionListener, PresenterHost<Object> {

    public RecyclerView orderList;

    public String orderId;

    public BasePayActivity host;

    public TextView titleView;

    public PaymentItemAdapter adapter;

    public PayOptionPresenter presenter;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // host stays null when the activity is not a BasePayActivity; the loading calls below then
        // do nothing.
        if (getActivity() instanceof BasePayActivity) {
            host = (BasePayActivity) getActivity();
        }
        PayOptionPresenter created = new PayOptionPresenter(host, this);
        presenter = created;
        // An empty orderId skips the lookup. If the presenter's order is null, the cache read
        // below fails on it, and the catch turns that into a server request.
        String id = orderId;
        if (!TextUtils.isEmpty(id)) {
            PayOrder order = PaymentManager.instance.getOrder(id);
            created.order = order;
            if (order != null) {
                PresenterHost view = created.viewHolder;
                if (view != null) {
                    String amount = order.getPayAmount();
                    PayHistoryFragment fragment = (PayHistoryFragment) view;
                    fragment.titleView.setText(fragment.getString(R.string.rwb, amount));
                }
            }
        }
        PayOptionPresenter current = presenter;
        // Shows the host's loading indicator, reached through the presenter's view.
        PresenterHost view = current.viewHolder;
        if (view != null) {
            BasePayActivity activity = ((PayHistoryFragment) view).host;
            if (activity != null) {
                activity.showLoading();
            }
        }
        PayConfigResponse cached;
        // Any exception from the cache read, a null order included, is printed and treated as no
        // cache.
        try {
            cached = PayChannelHelper.loadCachedConfig(current.order.getMid(), current.order.getCountry(), current.order.getChannelId());
        } catch (Exception e) {
            e.printStackTrace();
            cached = null;
        }
        // a cached config is only used when it holds more than two entries; otherwise it is fetched from the server
        if (cached != null && cached.getConfigList() != null && cached.getConfigList().size() > 2) {
            PayHelper.reportLog(current.activity, current.order, "lo".concat("ad cache: ") + JsonUtils.toJson(cached));
            current.options = cached.getConfigList();
            current.refreshPayOptions();
        } else {
            int requestType = OrderPayRequest.DEFAULT_VALUE;
            // The server path ends in ConfigLoadCallback, which refreshes the options on both
            // success and failure, so both branches end in refreshPayOptions.
            OrderPayRequest.OrderFactory.create(current.activity, current.order, PaymentManager.instance.showToast, new ConfigLoadCallback(current)).send();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here; the views are looked up in onViewCreated.
        return inflater.inflate(R.layout.len, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is still null if the fragment is destroyed before onActivityCreated ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.hj9);
        orderList = view.findViewById(R.id.hnz);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new PaymentItemAdapter(getContext());
        // Item clicks come back to this fragment through the adapter's listener field.
        adapter.clickListener = this;
        orderList.setAdapter(adapter);
        orderList.setLayoutManager(layoutManager);
    }
}
