/*
 * Declares the two guide fetches in suspend-function form: each takes a request plus the caller's
 * continuation and returns the result or a suspension marker.
 */
package app.fetch2;

import kotlin.coroutines.Continuation;

import app.guide.GetGuideInfoRsp;
import app.guide.ConfirmGuideRsp;
import app.guide.ConfirmGuideReq;
import app.guide.GetGuideInfoReq;

import app.paging.Result2;

public interface DataSource2 {

    Object /* Result2<ConfirmGuideRsp> */ fetchPage(
            ConfirmGuideReq request, Continuation<? super Result2<ConfirmGuideRsp>> continuation);

    Object /* Result2<GetGuideInfoRsp> */ fetchList(GetGuideInfoReq request, Continuation<? super Result2<GetGuideInfoRsp>> continuation);
}
