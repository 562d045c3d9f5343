/*
 * Declares follow queries and a clear operation as Kotlin suspend functions seen from Java: each
 * takes a Continuation and returns Object, which carries either the result or Kotlin's suspension
 * marker.
 */
package app.data.local;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;

public interface FollowDao extends BatchInsertDao<FollowDBInfo> {
    Object clearFollows(Continuation<? super Unit> continuation);

    Object getFollowList(Continuation<? super List<? extends FollowInfo>> continuation);

    Object getFollowerList(Continuation<? super List<? extends FollowInfo>> continuation);

    Object getFollowingList(Continuation<? super List<? extends FollowInfo>> continuation);
}
