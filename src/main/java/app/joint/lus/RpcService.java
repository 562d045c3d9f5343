/*
 * Declares five calls in suspend form: each takes a Continuation and returns either its Result2 or
 * the coroutine suspension marker.
 */
package app.joint.lus;

import api.appfeature.PopupPushRsp;
import api.appfeature.PopupOptRsp;
import api.appfeature.ReportBussVercScene;
import api.appfeature.TestReq;
import api.appfeature.TestRsp;
import app.popup.PopupType;
import app.reserved.ChorusIntroPopInfo;
import app.paging.Result2;
import kotlin.coroutines.Continuation;

public interface RpcService {

    Object fetchItems(PopupType popupType, Continuation<? super Result2<PopupOptRsp>> continuation);

    Object fetchStatus(Continuation<? super Result2<ChorusIntroPopInfo>> continuation);

    Object fetchAccount(TestReq testReq, Continuation<? super Result2<TestRsp>> continuation);

    Object fetchSummary(PopupType popupType, Continuation<? super Result2<PopupPushRsp>> continuation);

    /**
     * The payload type is left open; the implementation fills it with Unit.
     */
    Object fetchDetail(String str, ReportBussVercScene reportBussVercScene, Continuation<? super Result2<? extends Object>> continuation);
}
