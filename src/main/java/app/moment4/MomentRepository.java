/*
 * Suspend-function contract for reading and changing moments and their comments. Each method takes
 * a Continuation as its last parameter and completes with a Result2 that wraps paged results, maps
 * keyed by id, id lists or an untyped outcome.
 */
package app.moment4;

import kotlin.coroutines.Continuation;
import app.moment.CommentDraft;
import app.paging2.PageResult;
import app.paging.Page2;
import app.paging.Result2;

import java.util.List;
import java.util.Map;

import jalsazo.camvideo.live.data.model.moment.MomentComment;
import jalsazo.camvideo.live.data.model.moment.MomentData;

public interface MomentRepository {
    Object deleteMoments(List<Long> list, Continuation<? super Result2<? extends Object>> continuation2);

    /**
     * The two long ids come before the page key; the result is a PageResult page of comments.
     */
    Object fetchCommentPage(long j, long j2, Page2 pageKey2, Continuation<? super Result2<PageResult<MomentComment>>> continuation2);

    Object filterVisibleIds(List<Long> list, Continuation<? super Result2<? extends List<Long>>> continuation2);

    /**
     * Resolves ids to comments; the map value type is the one MomentMapper.toCommentMap produces.
     */
    Object getCommentMap(List<Long> list, Continuation<? super Result2<? extends Map<Long, MomentComment>>> continuation2);

    Object getLikedIds(List<Long> list, Continuation<? super Result2<? extends List<Long>>> continuation2);

    Object getMomentComment(CommentDraft commentDraft, Continuation<? super Result2<MomentComment>> continuation2);

    Object getMomentData(Page2 pageKey2, Continuation<? super Result2<PageResult<MomentData>>> continuation2);

    Object getMomentDataById(long j, Page2 pageKey2, Continuation<? super Result2<PageResult<MomentData>>> continuation2);

    /**
     * Resolves ids to moments; the value type is the one toMomentDataMap produces.
     */
    Object getMomentDataMap(List<Long> list, Continuation<? super Result2<? extends Map<Long, MomentData>>> continuation2);
}
