/*
 * Declares four suspend-style calls, each taking a Continuation and returning either a Result2 of
 * its payload type or the coroutine suspended marker. MissedCallRepository implements them, and
 * MissedCallProvider hands out an instance through getRepository3.
 */
package app.call.missed;

import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel;

import kotlin.coroutines.Continuation;

import notify.GameEventResponse;
import notify.GetLastCallTimeResponse;
import notify.TryOutboundCallRsp;

import app.paging.Result2;

public interface MissedCallApi {

    Object fetchContactInfo(String param, Continuation<? super Result2<ShowMissedOutboundCallModel>> reportModel);

    Object fetchCallHistory(Continuation<? super Result2<TryOutboundCallRsp>> paginationLog);

    Object fetchCallDetail(String messageId, String casgn, Continuation<? super Result2<GameEventResponse>> detail);

    Object fetchMissedCall(String param1, String param2, Continuation<? super Result2<GetLastCallTimeResponse>> result2);

}
