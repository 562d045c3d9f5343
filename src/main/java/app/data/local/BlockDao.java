package app.data.local;

import app.follow5.SuspendStateWrapper;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Block-list storage; results come back through the continuation or state wrapper passed in.
 */
public interface BlockDao extends BatchInsertDao<BlockDBInfo> {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object getBlockList(SuspendStateWrapper suspendStateWrapper);
}
