/*
 * Implements RemoteApi over a RedirectService. Each method builds a Flow from one service call on
 * the caller's thread, then wraps that flow in the matching fetch coroutine. It runs that
 * coroutine with withContext on the IO dispatcher, so the wait for the first element happens
 * there. Every call uses the same reason code and the same fixed options.
 */
package app.joint.ltz;

import com.jalsazo.lib.scommon.RPCReason;

import app.activity.ActivityApiClient;
import app.activity.GetHomePagePLActionRequest;
import app.activity.HomePagePlActionRsp;
import app.activity.InfoRequest;
import app.activity.Item;
import app.activity.ListActivityRedirectRequest;
import app.activity.ListRequest;
import app.activity.RedirectService;

import app.net6.RequestOptions;

import kotlin.coroutines.Continuation;
import okio.ByteString;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.lowprice.FreshLowPriceFirstCharge;
import app.paging.Result2;

import java.util.List;

public final class RemoteClient implements RemoteApi {

    public final RedirectService api;

    /**
     * Value of RPCReason.RPC_REASON_USER_ACTION, sent with every request from this client.
     */
    public final int reasonCode;

    public RemoteClient(ActivityApiClient activityApiClient) {
        this.api = activityApiClient;
        this.reasonCode = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public Object fetchInfo(Continuation<? super Result2<FreshLowPriceFirstCharge>> c) {
        // The fetcher built here with a null continuation acts as a template; withContext runs it
        // through create, which binds a fresh copy to the real completion.
        return BuildersKt.withContext(Dispatchers.getIO(), new InfoFetch(api.pushRedirect(
                new InfoRequest(), reasonCode, null, null, RequestOptions.MIDDLE, ""
        ), null), c);
    }

    @Override
    public Object fetchList(ListRequest request, Continuation<? super Result2<? extends List<Item>>> c) {
        // The caller's ListRequest is wrapped with an empty ByteString before being sent.
        return BuildersKt.withContext(Dispatchers.getIO(), new ListFetch(api.pollRedirect(
                new ListActivityRedirectRequest(request, ByteString.EMPTY), reasonCode, null, null, RequestOptions.MIDDLE, ""
        ), null), c);
    }

    @Override
    public Object fetchItem(Continuation<? super Result2<HomePagePlActionRsp>> c) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ItemFetch(api.fetchRedirect(
                new GetHomePagePLActionRequest(), reasonCode, null, null, RequestOptions.MIDDLE, ""
        ), null), c);
    }

}
