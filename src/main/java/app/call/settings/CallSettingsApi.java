/*
 * Two suspend-style calls that return either their result or the suspended marker: fetchCallData
 * yields a Result2 of FakeVideoCardInfoRsp, and updateCallSettings completes with Unit.
 */
package app.call.settings;

import app.cardvideo.FreeCardOperatorReq;

import app.cardvideo.FakeVideoCardInfoRsp;
import app.paging.Result2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CallSettingsApi {
    Object fetchCallData(Continuation<? super Result2<FakeVideoCardInfoRsp>> continuation);
    Object updateCallSettings(FreeCardOperatorReq request, Continuation<? super Unit> continuation);
}
