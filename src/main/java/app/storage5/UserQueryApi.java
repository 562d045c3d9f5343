/*
 * Suspending queries for the free-times status and for the top-copywriter list of a given uid,
 * each yielding a Result2.
 */
package app.storage5;

import app.chat.FreeTimesState;
import app.chat.TopCopywriterRsp;
import app.paging.Result2;

import kotlin.coroutines.Continuation;

public interface UserQueryApi {

    Object fetchFreeTimesStatus(Continuation<? super Result2<FreeTimesState>> continuation);

    Object fetchFreeTimesList(long uid, Continuation<? super Result2<TopCopywriterRsp>> continuation);
}
