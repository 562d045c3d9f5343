/*
 * Declares suspend-style gift storage operations: each takes a Kotlin Continuation, and the one
 * given to insertGift receives a list of GiftInfo rather than Unit.
 */
package app.data.local;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public interface GiftDao extends BatchInsertDao<GiftInfo> {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertAll(List<GiftInfo> list, Continuation<? super Unit> continuation);

    Object insertGift(Continuation<? super List<GiftInfo>> continuation);
}
