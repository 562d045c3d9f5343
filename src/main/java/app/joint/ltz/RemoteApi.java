/*
 * Suspend-style API for three remote fetches; each method receives the caller's continuation and
 * returns either the Result2 or the coroutine suspension marker.
 */
package app.joint.ltz;

import app.activity.ListRequest;
import app.activity.HomePagePlActionRsp;
import app.activity.Item;
import kotlin.coroutines.Continuation;
import app.lowprice.FreshLowPriceFirstCharge;
import app.paging.Result2;

import java.util.List;

public interface RemoteApi {

    Object fetchInfo(Continuation<? super Result2<FreshLowPriceFirstCharge>> c);

    /**
     * The request is passed through to the remote call; results come as a list of Item.
     */
    Object fetchList(ListRequest request, Continuation<? super Result2<? extends List<Item>>> c);

    Object fetchItem(Continuation<? super Result2<HomePagePlActionRsp>> c);

}
