/*
 * Declares the earn-online data calls: two take a request or a uid string and complete with a
 * Result2 of the matching response type through the continuation.
 */
package app.earn;

import kotlin.coroutines.Continuation;

import api.muser.GetUserActionConfigReq;
import api.muser.GetUserInfoByPlatformUidRsp;
import api.muser.ReportUserActionReq;
import api.muser.ReportUserActionRsp;

import app.paging.Result2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface EarnOnlineRepository {
    Object fetchUserProfile(ReportUserActionReq reportUserActionReq, Continuation<? super Result2<ReportUserActionRsp>> continuation2);

    Object fetchPlatformAccount(String str, Continuation<? super Result2<GetUserInfoByPlatformUidRsp>> continuation2);

    /**
     * Unlike the other two methods, this one takes a ContinuationImpl and declares no result type.
     */
    Object fetchEarnInfo(GetUserActionConfigReq getUserActionConfigReq, ContinuationImpl continuationImpl);
}
