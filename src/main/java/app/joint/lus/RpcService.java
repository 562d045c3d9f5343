package app.joint.lus;

import api.appfeature.PopupPushRsp;
import api.appfeature.PopupOptRsp;
import api.appfeature.ReportBussVercScene;
import api.appfeature.TestReq;
import api.appfeature.TestRsp;
import app.popup.PopupType;
import app.reserved.ChorusIntroPopInfo;
import app.paging.Result2;
import hSE.d1_2;

/**
 * Each method starts one request and suspends until the first response arrives, then yields a
 * Result2 to the caller.
 */
public interface RpcService {

    Object fetchItems(PopupType popupType, d1_2<? super Result2<PopupOptRsp>> continuation);

    Object fetchStatus(d1_2<? super Result2<ChorusIntroPopInfo>> continuation);

    Object fetchAccount(TestReq testReq, d1_2<? super Result2<TestRsp>> continuation);

    Object fetchSummary(PopupType popupType, d1_2<? super Result2<PopupPushRsp>> continuation);

    /**
     * The result type is left open because the response body is not passed on.
     */
    Object fetchDetail(String str, ReportBussVercScene reportBussVercScene, d1_2<? super Result2<? extends Object>> continuation);
}
