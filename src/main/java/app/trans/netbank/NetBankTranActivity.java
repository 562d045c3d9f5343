/*
 * Shows the list of net-banking choices for one payment page and hands the chosen bank to a
 * payment task. The presenter field holds an NBPresenter that carries all page state: the page
 * token, the resolved transaction handler, the bank lists and the view. onCreate reads the token,
 * resolves the order and its transaction type, and fills the lists from NBCache or starts a load
 * when both lists are empty. Tapping a row starts an option task for that bank. Show and back
 * events are reported to PayDispatcher with the NET_BANKING method.
 */
package app.trans.netbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.ui.adapter.HeaderListAdapter;

import app.base5.BaseActivity;
import app.base5.BaseListActivity;
import app.base5.BasePresenter;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.NBModel;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import app.payment.callback.TranTypeResolver;

import app.device6.AppLogger;

import androidx.activity.ComponentActivity;

import intentutil.RotatedExtras;

import pay.nbpresenter.NBActivityBridge;
import pay.nbpresenter.NBPresenter;
import pay.nbpresenter.NBResponseCallback;
import pay.nbpresenter.NBView;

import app.apps.AppPresenter;

import yap.request.NetBankingListRequest;

import app.nativecache.PayDispatcher;
import app.nativecache.NBCache;

import app.payment.order2.TranTask;

import app.payment.config.TranManager;

import app.payment.api.TranHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class NetBankTranActivity extends BaseListActivity implements NBView, HeaderListAdapter.HeaderClickListener<NBModel> {
    public static final int RESERVED_FLAG;
    /**
     * Created in onCreate when null, and every method here casts it to NBPresenter, so assigning
     * any other AppPresenter makes those casts throw ClassCastException.
     */
    public AppPresenter presenter;

    static {
        RESERVED_FLAG = 0;
    }

    @Override
    public final int getEmptyMessageRes() {
        return jalsazo.camvideo.live.R.string.rsa;
    }

    @Override
    public final void onHeaderClick(final HeaderListData headerListData) {
        // The cast assumes the adapter only delivers NBModel rows; any other HeaderListData
        // subtype throws here.
        final NBModel model = (NBModel)headerListData;
        final AppPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            final NBPresenter nbPresenter = (NBPresenter)currentPresenter;
            // The task is keyed by the page token, so a tap with a null or empty token is ignored
            // with no feedback.
            if (!TextUtils.isEmpty(nbPresenter.pageToken)) {
                final String name = model.getName();
                final String code = model.getCode();
                final String icon = model.getIcon();
                final TranOption option = TranOption.NB;
                final PayDispatcher.PayChannelConfig.ChannelKind kind = PayDispatcher.PayChannelConfig.ChannelKind.ALTERNATE;
                // The task gets the bank's name, code and icon with option NB and kind ALTERNATE;
                // NBActivityBridge wraps the presenter, and the presenter's context is used for
                // the attach.
                new TranTask.OptionTask(name, code, option, kind, icon).attach(nbPresenter.pageToken, new NBActivityBridge(nbPresenter), nbPresenter.context);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The back event is reported after the normal back handling, and only when both the
        // presenter and its context exist.
        super.onBackPressed();
        final AppPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            final NBPresenter nbPresenter = (NBPresenter)currentPresenter;
            final ComponentActivity context = nbPresenter.context;
            if (context != null) {
                PayDispatcher.nativePayBack(context, nbPresenter.pageToken, PayDispatcher.PayMethod2.NET_BANKING);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is only created when missing, so an existing one and its state are kept.
        if (this.presenter == null) {
            this.presenter = new NBPresenter(this, this);
        }
        final AppPresenter currentPresenter = this.presenter;
        final Intent intent = this.getIntent();
        final NBPresenter nbPresenter = (NBPresenter)currentPresenter;
        if (intent != null) {
            // With no intent the token keeps its previous value, which is null for a freshly
            // created presenter.
            nbPresenter.pageToken = RotatedExtras.getString("rIdod", 3, 5, "rIdod".substring(0, 3), intent);
        }
        // A null token logs an error and calls finish(), but onCreate keeps running, so the title
        // and order lookups below still run with a null token.
        if (nbPresenter.pageToken == null) {
            final AppLogger.LogTag logTag = nbPresenter.logger;
            final String head = "drId can not nullmo".substring(0, 17);
            AppLogger.error(logTag, "drId can not nullmo".substring(17, 19).concat(head));
            final NBView missingIdView = nbPresenter.view;
            if (missingIdView != null) {
                ((NetBankTranActivity)missingIdView).finish();
            }
        }
        final NBView titleView = nbPresenter.view;
        if (titleView != null) {
            final String title = TranManager.instance.getTitle(nbPresenter.pageToken);
            ((BaseListActivity)titleView).titleView.setText(title);
        }
        // The display list is reset to empty before any loading starts.
        nbPresenter.displayItems = new LinkedList<>();
        final TranOdr odr = TranManager.instance.getOdr(nbPresenter.pageToken);
        // This stays null unless the popular cache holds a list for the handler's title.
        ArrayList popularCopies = null;
        // Each of three failures logs and finishes the activity: no order for the token, an empty
        // NB transaction type, or no handler found for that type.
        if (odr == null) {
            final String head = "it tranOdr is null, finish Activityin".substring(0, 35);
            final String message = "it tranOdr is null, finish Activityin".substring(35, 37).concat(head);
            final NBView finishView = nbPresenter.view;
            if (finishView != null) {
                ((NetBankTranActivity)finishView).finish();
            }
            AppLogger.error(nbPresenter.logger, message);
        }
        else {
            final String tranType = odr.getTranType(TranOption.NB, null);
            if (TextUtils.isEmpty(tranType)) {
                final String head = "it tranType is null, finish Activityin".substring(0, 36);
                final String message = "it tranType is null, finish Activityin".substring(36, 38).concat(head);
                final NBView finishView = nbPresenter.view;
                if (finishView != null) {
                    ((NetBankTranActivity)finishView).finish();
                }
                AppLogger.error(nbPresenter.logger, message);
            }
            else if ((nbPresenter.userKeyProvider = TranTypeResolver.findTranTypeInfo(tranType)) == null) {
                final String head = "it mTranTypeImpl is null, finish Activityin".substring(0, 41);
                final String message = "it mTranTypeImpl is null, finish Activityin".substring(41, 43).concat(head);
                final NBView finishView = nbPresenter.view;
                if (finishView != null) {
                    ((NetBankTranActivity)finishView).finish();
                }
                AppLogger.error(nbPresenter.logger, message);
            }
        }
        final AppPresenter listPresenterRef = this.presenter;
        if (listPresenterRef != null) {
            final NBPresenter listPresenter = (NBPresenter)listPresenterRef;
            // Without a presenter context nothing is loaded, and the show event at the end is
            // skipped as well.
            if (listPresenter.context != null) {
                final TranHandler typeProvider = listPresenter.userKeyProvider;
                // The handler's title is the cache key for both bank lists; it is null when no
                // handler was resolved.
                final String title = typeProvider != null ? typeProvider.getTitle() : null;
                final TranHandler nameProvider = listPresenter.userKeyProvider;
                final String name = nameProvider != null ? nameProvider.getName() : null;
                listPresenter.allList = NBCache.getAllModels(title);
                if (!TextUtils.isEmpty(title)) {
                    final HashMap popularBanks = NBCache.popularByKey;
                    // The map is locked while its list is read and copied, so the copies are taken
                    // from one consistent state of the shared cache.
                    synchronized (popularBanks) {
                        final ArrayList copies = new ArrayList<>();
                        final List cached = (List)popularBanks.get(title);
                        if (cached != null) {
                            // Hand out copies so the cached models stay untouched.
                            for (final NBModel cachedModel : (List<NBModel>)cached) {
                                // Each model goes through the NBModel copy constructor, so changes
                                // made on the page don't reach the cached objects.
                                copies.add(new NBModel(cachedModel));
                            }
                            popularCopies = copies;
                        }
                    }
                }
                listPresenter.popularList = popularCopies;
                // Both lists empty means nothing to show yet: the loading view is displayed and a
                // fetch begins; otherwise the list is refreshed from the cached data.
                if (!NBPresenter.hasItems(listPresenter.allList) && !NBPresenter.hasItems(listPresenter.popularList)) {
                    final NBView loadingView = listPresenter.view;
                    if (loadingView != null) {
                        ((BaseActivity)loadingView).showLoading();
                    }
                    // With no handler name the presenter's own task 2 runs; with a name a
                    // NetBankingListRequest for the current order is sent, and NBResponseCallback
                    // passes its response to the presenter.
                    if (TextUtils.isEmpty(name)) {
                        listPresenter.executeTask(2, true);
                    }
                    else {
                        final TranManager instance = TranManager.instance;
                        final TranOdr order = instance.getOdr(listPresenter.pageToken);
                        NetBankingListRequest.create(listPresenter.context, order, name, instance.ready, new NBResponseCallback(listPresenter)).execute();
                    }
                }
                else {
                    listPresenter.refreshList();
                }
            }
        }
        final AppPresenter showPresenterRef = this.presenter;
        if (showPresenterRef != null) {
            final NBPresenter nbPresenter2 = (NBPresenter)showPresenterRef;
            final ComponentActivity context = nbPresenter2.context;
            if (context != null) {
                // The show event is sent after the list has been set up or its load started.
                PayDispatcher.nativePayShow(context, nbPresenter2.pageToken, PayDispatcher.PayMethod2.NET_BANKING);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final BasePresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            // The presenter's onAction runs on destroy; the presenter field itself is not cleared.
            currentPresenter.onAction();
        }
    }
}
