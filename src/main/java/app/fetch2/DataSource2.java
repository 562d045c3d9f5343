package app.fetch2;

import kotlin.coroutines.Continuation;

import guide.ChatInfoRsp;
import guide.HelloRsp;
import guide.NoteClasp;
import guide.UpdateNoteReq;

import app.paging.Result2;

public interface DataSource2 {

    /**
     * Suspending call; returns either the result or the coroutine suspended marker.
     */
    Object /* Result2<HelloRsp> */ fetchPage(
            NoteClasp request, Continuation<? super Result2<HelloRsp>> continuation);

    /**
     * Same contract as fetchPage, but for the list request.
     */
    Object /* Result2<ChatInfoRsp> */ fetchList(UpdateNoteReq request, Continuation<? super Result2<ChatInfoRsp>> continuation);
}
