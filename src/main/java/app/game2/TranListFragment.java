/*
 * Fragment that shows an order's amount above a list of config entries. Once the activity exists,
 * it creates a TranListPresenter, looks up the order by id, shows loading and then tries a config
 * cached in preferences. A cache with more than two entries is used directly; otherwise a
 * ConfigRequest is sent, and ConfigCallback fills in the presenter. onViewCreated must run before
 * onActivityCreated, because the latter writes into amountText. On destroy, the presenter's
 * onAction is called.
 */
package app.game2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base5.BaseActivity;
import app.nativecache.JsonUtils;
import app.nativecache.PayDispatcher;
import app.payment.callback.TranTypeResolver;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import prefs.PrefStore;
import app.secure.ContainerFragment;
import app.ui.adapter.NativeListAdapter;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import jalsazo.camvideo.live.R;

import yap.request.ConfigRequest;

public class TranListFragment extends ContainerFragment implements Stateful {
    /**
     * Host activity, set only when the attached activity is a BaseActivity; when it stays null,
     * showing and hiding loading become no-ops.
     */
    public BaseActivity listener;
    public NativeListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView amountText;
    public TranListPresenter presenter;
    /**
     * Must be set before onActivityCreated; when it is empty, the order lookup is skipped.
     */
    public String orderId;



    /**
     * Called from PresenterSoundStatus when it finishes, so it pairs with the showLoading calls
     * made on start.
     */
    public final void notifyListener() {
        BaseActivity baseActivity = this.listener;
        if (baseActivity != null) {
            baseActivity.hideLoading();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() instanceof BaseActivity) {
            this.listener = (BaseActivity) getActivity();
        }

        // The listener may still be null here if the activity is not a BaseActivity.
        TranListPresenter presenter = new TranListPresenter(this.listener, this);
        this.presenter = presenter;
        String str = this.orderId;
        if (!TextUtils.isEmpty(str)) {
            // The order is fetched from the shared TranManager by id; it may come back null.
            presenter.tranOdr = TranManager.instance.getOdr(str);
            TranOdr odr = presenter.tranOdr;
            if (odr != null) {
                Stateful view = presenter.view;
                if (view != null) {
                    TranListFragment fragment = (TranListFragment) view;
                    String amount = odr.getTranAmt();
                    // The amount goes through string resource rs7 with the order amount as its
                    // single format argument.
                    fragment.amountText.setText(fragment.getString(R.string.rs7, amount));
                }
            }
        }
        // This is the presenter just created, whose view is this fragment, so loading is shown on
        // this fragment's own activity.
        TranListPresenter activePresenter = this.presenter;
        Stateful currentView = activePresenter.view;
        if (currentView != null) {
            BaseActivity activity = ((TranListFragment) currentView).listener;
            if (activity != null) {
                activity.showLoading();
            }
        }
        // Prefer the cached config for this order's merchant, country and channel
        ConfigResponse response = null;
        // Any failure here, including a null order when getMid is called, is printed and leaves
        // response null, which falls through to a network request.
        try {
            String key = TranTypeResolver.buildTranTypeKey(activePresenter.tranOdr.getMid(), activePresenter.tranOdr.getCountry(), activePresenter.tranOdr.getChannelId());
            String cachedJson = PrefStore.getInstance(PaySdk.application).getString(key);
            if (!TextUtils.isEmpty(cachedJson)) {
                response = JsonUtils.gson.fromJson(cachedJson, ConfigResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same threshold as ConfigCallback: a cached list of 2 entries is ignored and
        // fetched again, while 3 entries are used.
        if (response != null && response.getConfigList() != null && response.getConfigList().size() > 2) {
            PayDispatcher.showHomeConfig(activePresenter.hostActivity, activePresenter.tranOdr, "lo".concat("ad cache: ") + JsonUtils.toJson(response));
            activePresenter.items = response.getConfigList();
            activePresenter.rebuildItems();
        } else {
            // Passes TranManager's ready flag; ConfigCallback caches a usable reply under the same
            // key and always rebuilds the list.
            ConfigRequest.ConfigRequestBuilder.build(activePresenter.hostActivity, activePresenter.tranOdr, TranManager.instance.ready, new ConfigCallback(activePresenter)).execute();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.lkk, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TranListPresenter presenter = this.presenter;
        if (presenter != null) {
            // The presenter is null if the fragment is destroyed before onActivityCreated has run.
            presenter.onAction();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.amountText = (TextView) view.findViewById(R.id.ipb);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.hnz);
        // Orientation 1 is vertical, and the false flag keeps the layout from being reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), 1, false);
        NativeListAdapter adapter = new NativeListAdapter(getContext());
        this.adapter = adapter;
        // The adapter keeps a reference back to this fragment as its listener.
        adapter.listener = this;
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(layoutManager);
    }
}
