package app.joint.lse;

import anchor.BatchGetAnchorStatusRsp;
import anchor.PictureData;

import app.chat.ExpiringEntry;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.paging.Result2;

/**
 * Three suspend-style lookups, each yielding a Result2 through its Continuation; SearchClient
 * answers each one from the first response of a streamed request.
 */
public interface SearchApi {

    Object fetchByIds(List<String> anchorUids, Continuation<? super Result2<BatchGetAnchorStatusRsp>> continuation);

    Object fetchAll(Continuation<? super Result2<List<ExpiringEntry>>> continuation);

    Object queryByName(String from, String title, Continuation<? super Result2<PictureData>> continuation);

}
