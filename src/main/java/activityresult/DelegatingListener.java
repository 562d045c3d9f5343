/*
 * One listener type serves four unrelated screens. The constructor stores a target, and each
 * callback casts that target to the type it needs: a private wall list for load-more, a room
 * members fragment for pull-to-refresh, a coin purchase view for product clicks, and an image wall
 * fragment for tab setup. A callback that runs on a target of another type throws
 * ClassCastException. Each instance must therefore be registered only for the callback that
 * matches its target.
 */
package activityresult;

import android.view.View;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.UserListAdapter;
import app.call.DeviceEnvChecker;
import app.call5.CoinPurchaseView;
import app.config11.CallType;
import app.event6.EventReporter;
import app.feed.RoomMembersFragment;
import app.gift7.PayLauncher;
import app.dalvolia.PrivateWallListFragment;
import app.net.ConnectivityHolder;
import app.photowall2.ImageWallFragment;
import app.thumbnail.CommonUtils;
import app.user3.UserManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import java.util.Collection;

public final class DelegatingListener implements TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The screen object this listener acts on; its runtime type decides which of the callbacks can
     * run without a cast failure.
     */
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public void onLoadMoreRequested() {
        PrivateWallListFragment fragment = (PrivateWallListFragment) this.target;
        // loadingMore is raised before loadList(false) is called, so the flag is already set while
        // that load starts.
        fragment.loadingMore = true;
        fragment.loadList(false);
    }

    @Override
    public void onRefresh() {
        RecyclerView rvLiveRoomFans = ((RoomMembersFragment) this.target).recyclerView;
        PagingDataAdapter pagingAdapter = null;
        // If the recycler view is missing, or its adapter is of any other type, pagingAdapter
        // stays null and the refresh does nothing.
        RecyclerView.Adapter adaptSet = rvLiveRoomFans != null ? rvLiveRoomFans.getAdapter() : null;
        if (adaptSet instanceof UserListAdapter) {
            pagingAdapter = (UserListAdapter) adaptSet;
        }
        if (pagingAdapter != null) {
            // PagingDataAdapter.refresh asks the paging source to reload the list from the start.
            pagingAdapter.refresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoinPurchaseView purchaseView = (CoinPurchaseView) this.target;
        String sceneName = purchaseView.getScene().name();
        String sessionId = purchaseView.sessionId;
        // Reports the click as a payment event before any payment work begins. The event carries
        // labels decoded by CommonUtils, the view's scene name and its session id, and the final
        // int is passed through as given.
        EventReporter.sendPaymentEvent(CommonUtils.decodeText("y_windowpa"),
                CommonUtils.decodeText("y_window_clickpa"),
                sceneName, null, null, null, null, null, null, CommonUtils.decodeText("pe_cointy"),
                null, null, sessionId, null, null,
                CommonUtils.decodeText("ll_pageca"),
                null, null, null, null, null, null, null, null, 16739832);
        UserManager.instance.getClass();
        UserInfo userInfo = UserManager.getUserInfo2();
        if (userInfo != null) {
            userInfo.isPayPhoneCheckComplete();
        }
        DeviceEnvChecker.refreshConfig();
        // Marks a payment as in progress in shared state before the payment model is built and
        // started.
        PayLauncher.payInProgress.set(true);
        EventScene scene;
        // Only AUDIO maps to AudioCalling; any other call mode, including null, is reported as
        // VideoCalling.
        if (purchaseView.callMode == CallType.AUDIO) {
            scene = EventScene.AudioCalling;
        } else {
            scene = EventScene.VideoCalling;
        }

        String source;
        PaymentParamModel model;
        // The clicked position picks the product id from selectedProduct. A null sessionSource
        // falls back to a value decoded by CommonUtils.
        model = new PaymentParamModel(
                purchaseView.sessionId,
                purchaseView.selectedProduct.getProductId(position),
                purchaseView.selectedProduct,
                scene,
                null,
                0,
                "type_coin",
                CommonUtils.decodeText("ll_pageca"),
                0,
                false,
                (source = purchaseView.sessionSource) == null ? CommonUtils.decodeText("") : source,
                false,
                null,
                "",
                null);
        // Hands the finished model and the view's activity to the coin view model, which starts
        // the payment.
        purchaseView.coinViewModel.startPayment(purchaseView.activity, model);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ImageWallFragment fragment = (ImageWallFragment) this.target;
        int mode = ImageWallFragment.modeNone;
        // Each tab gets its own inflated layout, and the text view in that layout shows the
        // sub-tag name at the tab's position.
        View tabView = fragment.getLayoutInflater().inflate(R.layout.l9h, null);
        TextView titleView = (TextView) tabView.findViewById(R.id.il8);
        String title;
        // An empty list, or a position past its end, gives an empty title instead of an index
        // error; for example, with 3 sub-tags, position 3 shows an empty title.
        if (!((Collection) fragment.subTagList).isEmpty() && fragment.subTagList.size() > position) {
            title = fragment.subTagList.get(position).getName();
        } else {
            title = "";
        }

        titleView.setText(title);
        // The title is styled before the view is attached, so the tab shows the styled text from
        // the start.
        ConnectivityHolder.applyStyle(titleView, false);
        tab.setCustomView(tabView);
    }

}
